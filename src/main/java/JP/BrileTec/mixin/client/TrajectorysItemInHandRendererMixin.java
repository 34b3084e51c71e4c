/*
 * Skips class_759's method_22976 at its start whenever the HELD_ITEM_NAME element is hidden, so
 * none of that method runs for the call.
 */
package JP.BrileTec.mixin.client;

import JP.BrileTec.client.TrajectorysHudVisibility;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// 手前で使用中アイテムをレンダリングするItemInHandRendererにMixinを適用する。
@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public class TrajectorysItemInHandRendererMixin {
    // 手に持ったアイテムの描画処理を飛ばして描画自体を隠す。
    @Inject(method = "method_22976", at = @At("HEAD"), cancellable = true)
    private void trajectorys$hideHeldItemInHand(float tickDelta, class_4587 matrices, class_11659 vertexConsumers, class_746 player, int light, CallbackInfo ci) {
        // Shares the HELD_ITEM_NAME flag with the cancellation of method_1749 in
        // TrajectorysGuiMixin, so one setting controls both.
        if (TrajectorysHudVisibility.shouldHide(TrajectorysHudVisibility.Element.HELD_ITEM_NAME)) {
            ci.cancel();
        }
    }
}
