// Stand-in for the HUD bar helper (after 1.21.3).
package net.minecraft;

// HUDのバー。
public class class_11223 {
    public static void method_70866(class_332 context, class_327 textRenderer, int level) { class_329.draw("experience_level"); }
}
