/*
 * After class_4184's method_19321 finishes, replaces the position and rotation it has just set
 * with static values from TrajectorysClient whenever isCameraOverridden is true. When the flag is
 * false, the computed values stand.
 */
package JP.BrileTec.mixin.client;

import JP.BrileTec.client.TrajectorysClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// 固定視点のカメラ位置を現在プレイヤー位置ではなく上書きするためのMixin。
@Environment(EnvType.CLIENT)
@Mixin(class_4184.class)
public abstract class TrajectorysCameraMixin {

    @Shadow protected abstract void method_19325(float yaw, float pitch);
    @Shadow protected abstract void method_19327(double x, double y, double z);

    // カメラの位置と向きの更新直後に、固定カメラ状態なら値を上書きする。
    @Inject(method = "method_19321", at = @At("RETURN"))
    private void onSetup(class_1937 level, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        // The flag is read on every call, so clearing it restores the normal camera on the next
        // update without any other reset.
        if (TrajectorysClient.isCameraOverridden) {
            // The injection is at RETURN so these writes come after the method's own position and
            // rotation, which would otherwise replace them.
            this.method_19327(
                    TrajectorysClient.currentCameraPos.x,
                    TrajectorysClient.currentCameraPos.y,
                    TrajectorysClient.currentCameraPos.z
            );
            this.method_19325(
                    TrajectorysClient.currentCameraYaw,
                    TrajectorysClient.currentCameraPitch
            );
        }
    }
}
