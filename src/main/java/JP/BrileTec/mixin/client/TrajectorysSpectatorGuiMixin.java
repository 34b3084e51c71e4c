/*
 * Cancels method_1978 and method_71054 of class_365 at their start when the HOTBAR element is
 * hidden. This uses the same flag that TrajectorysGuiMixin uses for method_1759.
 */
package JP.BrileTec.mixin.client;

import JP.BrileTec.client.TrajectorysHudVisibility;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;
import net.minecraft.class_365;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// スペクテイター用GUIの描画を、ホットバーが隠される時に抑制する。
@Environment(EnvType.CLIENT)
@Mixin(class_365.class)
public class TrajectorysSpectatorGuiMixin {
    // スペクテイター用のホットバーを非表示にする。
    @Inject(method = "method_1978", at = @At("HEAD"), cancellable = true)
    private void trajectorys$hideSpectatorHotbar(class_332 extractor, CallbackInfo ci) {
        // One HOTBAR setting therefore hides both this method and the normal hotbar.
        if (TrajectorysHudVisibility.shouldHide(TrajectorysHudVisibility.Element.HOTBAR)) {
            ci.cancel();
        }
    }

    // スペクテイターのアクション表示を抑制する。
    @Inject(method = "method_71054", at = @At("HEAD"), cancellable = true)
    private void trajectorys$hideSpectatorAction(class_332 extractor, CallbackInfo ci) {
        // Tied to HOTBAR rather than an element of its own, so it cannot be hidden separately from
        // the hotbar.
        if (TrajectorysHudVisibility.shouldHide(TrajectorysHudVisibility.Element.HOTBAR)) {
            ci.cancel();
        }
    }
}
