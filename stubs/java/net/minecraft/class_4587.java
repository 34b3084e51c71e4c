// Stand-in for Minecraft's MatrixStack.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

// 行列スタック。
public class class_4587 {
    private final class_4665 entry = new class_4665();

    public void method_22907(Quaternionf rotation) { entry.positionMatrix.rotate(rotation); }

    public class_4665 method_23760() { return entry; }

    public static final class class_4665 {
        final Matrix4f positionMatrix = new Matrix4f();
    }
}
