// Stand-in for Minecraft's InGameHud: prints its pieces.
package net.minecraft;

public class class_329 {
    private final class_365 spectatorHud = new class_365();
    private final class_11224 experienceBar = new class_11224();

    public void method_1753(class_332 context, class_9779 tickCounter) {
        method_70837(context, tickCounter);
        method_55805(context, tickCounter);
        method_55803(context, tickCounter);
        method_55802(context, tickCounter);
    }

    private void method_70837(class_332 context, class_9779 tickCounter) { draw("boss_bar"); }

    /**
     * Always draws both hotbars and all bars; the game picks spectator or survival pieces by game
     * mode.
     */
    private void method_55805(class_332 context, class_9779 tickCounter) {
        class_1657 player = class_310.method_1551().field_1724;
        method_1759(context, tickCounter);
        spectatorHud.method_1978(context);
        spectatorHud.method_71054(context);
        method_37298(context, player, 0, 0, 10, -1, 20.0F, 20, 20, 0, false);
        method_1741(context);
        method_58477(context, player, 0, 0);
        method_1749(context);
        experienceBar.method_70865(context, tickCounter);
        experienceBar.method_70868(context, tickCounter);
        class_11223.method_70866(context, new class_327(), 0);
    }

    private void method_55803(class_332 context, class_9779 tickCounter) { draw("scoreboard"); }
    private void method_55802(class_332 context, class_9779 tickCounter) { draw("chat"); }

    private void method_37298(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex,
            float maxHealth, int lastHealth, int health, int absorption, boolean blinking) { draw("hearts"); }

    private void method_1741(class_332 context) { draw("mount_health"); }
    private void method_58477(class_332 context, class_1657 player, int top, int right) { draw("food"); }
    private void method_1759(class_332 context, class_9779 tickCounter) { draw("hotbar"); }
    private void method_1749(class_332 context) { draw("held_item_name"); }

    /**
     * Prints one line per piece instead of drawing anything.
     */
    static void draw(String piece) { System.out.println("hud " + piece); }
}
