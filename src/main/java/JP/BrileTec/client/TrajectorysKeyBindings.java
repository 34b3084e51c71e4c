/*
 * Builds and holds the mod's key bindings in one array: slot 0 freezes the camera and slot ordinal
 * + 1 hides each HUD element, so the array order is the lookup rule TrajectorysClient relies on.
 * init must run before all or appendTo is used. appendTo merges these bindings into another array
 * without duplicates, and all hands out the array itself for indexing.
 */
package JP.BrileTec.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_304;
import net.minecraft.class_3675;

// Trajectorysのキー割り当て。
public final class TrajectorysKeyBindings {
    private static final String CATEGORY = "key.categories.trajectorys";
    // The fixed-camera key, then a hide key per HUD element.
    private static class_304[] bindings;

    // 割り当てを一度だけ作る。
    public static void init() {
        // Later calls keep the first objects, so bindings already merged elsewhere are not
        // replaced by new ones.
        if (bindings != null) {
            return;
        }
        TrajectorysHudVisibility.Element[] elements = TrajectorysHudVisibility.Element.values();
        // Eight elements plus the camera key give nine slots.
        bindings = new class_304[elements.length + 1];
        bindings[0] = new class_304("key.trajectorys.fixed_camera", class_3675.field_31969, CATEGORY);
        for (TrajectorysHudVisibility.Element element : elements) {
            // Keypad codes are consecutive: keypad 1 to 8.
            bindings[element.ordinal() + 1] = new class_304("key.trajectorys.hide_" + element.name().toLowerCase(Locale.ROOT),
                    class_3675.field_31970 + element.ordinal(), CATEGORY);
        }
    }

    // まだ含まれていない割り当てを末尾に加える。
    public static class_304[] appendTo(class_304[] keys) {
        List<class_304> merged = new ArrayList<>(Arrays.asList(keys));
        // Throws if init has not run, since bindings is still null.
        for (class_304 binding : bindings) {
            // Keeps the given order and skips bindings already present, so merging twice adds
            // nothing.
            if (!merged.contains(binding)) {
                merged.add(binding);
            }
        }
        return merged.toArray(new class_304[0]);
    }

    // すべての割り当て。
    public static class_304[] all() {
        // Returns the live array itself, not a copy.
        return bindings;
    }
}
