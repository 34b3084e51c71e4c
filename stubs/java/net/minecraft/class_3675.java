// Stand-in for Minecraft's InputUtil: keys by their names in options.txt.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// 入力キー。
public class class_3675 {
    public static final int field_31969 = 320;
    public static final int field_31970 = 321;
    private static final Map<String, class_306> KEYS = new HashMap<>();

    public static class_306 method_15981(String translationKey) { return KEYS.computeIfAbsent(translationKey, class_306::new); }

    public static final class class_306 {
        private final String field_1663;

        private class_306(String translationKey) { field_1663 = translationKey; }

        public String method_1441() { return field_1663; }
    }
}
