/*
 * Exposes the static float method method_20309 of class_1764, which takes a class_9278, through a
 * Mixin invoker.
 */
package JP.BrileTec.mixin;

import net.minecraft.class_1764;
import net.minecraft.class_9278;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

// クロスボウの速度を取得するために内部メソッドへアクセスするMixin。
@Mixin(class_1764.class)
public interface CrossbowItemAccessor {
    /**
     * クロスボウアイテムから内部のSpeedメソッドを直接呼び出します。
     */
    // class_1764 内の static float method_20309(class_9278) を直接コールする
    @Invoker("method_20309")
    static float getSpeed(class_9278 projectiles) {
        // Mixin replaces this body when the invoker is applied, so the throw is reached only if
        // the mixin was not applied.
        throw new AssertionError();
    }
}
