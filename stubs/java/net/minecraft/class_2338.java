// Stand-in for Minecraft's BlockPos; the flat world needs only the height.
package net.minecraft;

public class class_2338 {
    final int y;

    private class_2338(int y) { this.y = y; }
    public static class_2338 method_49637(double x, double y, double z) { return new class_2338((int) Math.floor(y)); }
}
