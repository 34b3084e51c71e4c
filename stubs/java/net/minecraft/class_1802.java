// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8102 = new class_1753();
    public static final class_1792 field_8399 = new class_1764();
    public static final class_1792 field_8107 = new class_1792();
    public static final class_1792 field_8639 = new class_1792();
}
