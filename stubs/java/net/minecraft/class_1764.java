// Stand-in for Minecraft's CrossbowItem.
package net.minecraft;

public class class_1764 extends class_1792 {
    private static float method_20309(class_9278 projectiles) { return projectiles.method_57438(class_1802.field_8639) ? 1.6F : 3.15F; }
}
