/*
 * Cancels method_70865 and method_70868 of class_11224 at their start whenever
 * TrajectorysHudVisibility reports LEVEL_BAR hidden. Both methods check the same element, so the
 * background and the bar always hide and reappear together.
 */
package JP.BrileTec.mixin.client;

import JP.BrileTec.client.TrajectorysHudVisibility;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11224;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// 経験値バーの背景と本体を隠す。
@Environment(EnvType.CLIENT)
@Mixin(class_11224.class)
public class TrajectorysExperienceBarRendererMixin {
    // 経験値バーの背景を非表示にする。
    @Inject(method = "method_70865", at = @At("HEAD"), cancellable = true)
    private void trajectorys$hideExperienceBackground(class_332 extractor, class_9779 deltaTracker, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole method body for this call only; the check runs again
        // on the next call, so a toggle takes effect at once.
        if (TrajectorysHudVisibility.shouldHide(TrajectorysHudVisibility.Element.LEVEL_BAR)) {
            ci.cancel();
        }
    }

    // 経験値の緑色バー本体も非表示にする。
    @Inject(method = "method_70868", at = @At("HEAD"), cancellable = true)
    private void trajectorys$hideExperienceBar(class_332 extractor, class_9779 deltaTracker, CallbackInfo ci) {
        if (TrajectorysHudVisibility.shouldHide(TrajectorysHudVisibility.Element.LEVEL_BAR)) {
            ci.cancel();
        }
    }
}
