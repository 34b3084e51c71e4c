// Stand-in for Minecraft's World: flat, solid below y = 0.
package net.minecraft;

public class class_1937 {
    public class_2680 method_8320(class_2338 pos) { return pos.y < 0 ? class_2680.SOLID : class_2680.AIR; }
}
