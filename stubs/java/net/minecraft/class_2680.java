// Stand-in for Minecraft's BlockState.
package net.minecraft;

public enum class_2680 {
    SOLID,
    AIR;

    public boolean method_51367() { return this == SOLID; }
}
