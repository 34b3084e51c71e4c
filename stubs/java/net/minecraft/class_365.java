// Stand-in for Minecraft's SpectatorHud: prints its pieces.
package net.minecraft;

// スペクテイターのHUD。
public class class_365 {
    public void method_1978(class_332 context) { class_329.draw("spectator_hotbar"); }
    public void method_71054(class_332 context) { class_329.draw("spectator_action"); }
}
