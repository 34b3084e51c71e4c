/*
 * Global set of the HUD elements the player has hidden, empty at start so that everything shows;
 * TrajectorysClient flips entries on key presses, and shouldHide reports them.
 */
package JP.BrileTec.client;

import java.util.EnumSet;
import java.util.Set;

// HUD要素ごとの表示状態。
public final class TrajectorysHudVisibility {
    // 個別に隠せるHUD要素。
    public enum Element {
        BOSS_BAR, SCOREBOARD, CHAT, HP, SP, HOTBAR, HELD_ITEM_NAME, LEVEL_BAR
    }

    private static final Set<Element> HIDDEN = EnumSet.noneOf(Element.class);

    // 隠されているか。
    public static boolean shouldHide(Element element) {
        return HIDDEN.contains(element);
    }

    // 表示を切り替える。
    public static void toggle(Element element) {
        // remove returns false when the element was shown, so one call flips the state either way.
        if (!HIDDEN.remove(element)) {
            HIDDEN.add(element);
        }
    }
}
