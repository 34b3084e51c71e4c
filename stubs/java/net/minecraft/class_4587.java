// Stand-in for Minecraft's MatrixStack; the stand-in renderer keeps no transform.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4587 {
    private final class_4665 entry = new class_4665();

    /**
     * Does nothing; the game's stack rotates its top matrix.
     */
    public void method_22907(Quaternionf rotation) { }

    public class_4665 method_23760() { return entry; }

    public static final class class_4665 {
    }
}
