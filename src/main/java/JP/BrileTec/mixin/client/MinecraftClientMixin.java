/*
 * Hooks the end of class_310's method_1574, so that TrajectorysClient.onClientTick runs after
 * every call to it.
 */
package JP.BrileTec.mixin.client;

import JP.BrileTec.client.TrajectorysClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// クライアントのティック処理に介入するためのMixin。
@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class MinecraftClientMixin {
    // ゲームのティック終了後、クライアント側のティック処理を差し込む。
    @Inject(method = "method_1574", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) {
        // The cast through Object is needed because the mixin is not a class_310 at compile time;
        // at runtime this is the target instance.
        TrajectorysClient.onClientTick((class_310) (Object) this);
    }
}
