/*
 * After class_761's method_22710 returns, builds a new matrix stack rotated by two camera angles.
 * It passes that stack, the partial tick and the camera to TrajectorysClient.onRenderWorld.
 */
package JP.BrileTec.mixin.client;

import JP.BrileTec.client.TrajectorysClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_761;
import net.minecraft.class_7833;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// ワールド描画処理にフックしてTrajectorysのレンダリング処理を呼び出すMixin。
@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public class WorldRendererMixin {
    @Inject(method = "method_22710", at = @At("RETURN"))
    private void trajectorys$renderLevel(CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Returns early unless field_1687, field_1724 and field_1773 are all set; the camera is
        // then read through field_1773.
        if (client.field_1687 == null || client.field_1724 == null || client.field_1773 == null) return;

        class_4184 camera = client.field_1773.method_19418();
        if (camera == null) return;

        // The stack starts fresh, so the two rotations below are its only transform. The second
        // angle gets 180 added, so 90 becomes 270 degrees.
        class_4587 matrices = new class_4587();
        matrices.method_22907(class_7833.field_40714.rotationDegrees(camera.method_19329()));
        matrices.method_22907(class_7833.field_40716.rotationDegrees(camera.method_19330() + 180.0F));

        // The value from method_60637, called with true, is passed on as tickDelta.
        float tickDelta = client.method_61966().method_60637(true);

        TrajectorysClient.onRenderWorld(matrices, tickDelta, camera);
    }
}
