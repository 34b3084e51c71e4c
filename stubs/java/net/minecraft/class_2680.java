// Stand-in for Minecraft's BlockState.
package net.minecraft;

// ブロックの状態。
public class class_2680 {
    static final class_2680 SOLID = new class_2680(true);
    static final class_2680 AIR = new class_2680(false);
    private final boolean solid;

    private class_2680(boolean solid) { this.solid = solid; }

    public boolean method_51367() { return solid; }
}
