// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    private final String field_1660;
    class_3675.class_306 field_1655;
    int field_1661;

    /**
     * Ignores the category and registers nothing; the game's constructor adds the binding to its
     * lookup maps.
     */
    public class_304(String translationKey, int code, String category) {
        field_1660 = translationKey;
        // The stand-in knows only the keypad codes.
        field_1655 = class_3675.method_15981("key.keyboard.keypad." + (code - class_3675.field_31969));
    }

    public String method_1431() { return field_1660; }
    public String method_1428() { return field_1655.method_1441(); }
    public void method_1422(class_3675.class_306 key) { field_1655 = key; }

    public boolean method_1436() {
        if (field_1661 == 0) { return false; }
        field_1661--;
        return true;
    }

    public static void method_1426() {
        // The stand-in looks bindings up in the options' key list.
    }
}
