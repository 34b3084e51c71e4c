// Stand-in for Minecraft's InputUtil.
package net.minecraft;

public class class_3675 {
    public static final int field_31969 = 320;
    public static final int field_31970 = 321;

    public static class_306 method_15981(String translationKey) { return new class_306(translationKey); }

    /**
     * Name only; Minecraft's key also holds type and code.
     */
    public record class_306(String field_1663) {
        public String method_1441() { return field_1663; }
    }
}
