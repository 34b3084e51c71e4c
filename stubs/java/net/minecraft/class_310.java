// Stand-in for Minecraft's MinecraftClient: runs commands from standard input.
package net.minecraft;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

public class class_310 {
    private static class_310 field_1700;
    private static final Map<String, class_1792> ITEMS = Map.of("bow", class_1802.field_8102, "crossbow", class_1802.field_8399,
            "arrow", class_1802.field_8107, "firework_rocket", class_1802.field_8639);
    public final File field_1697;
    public final class_638 field_1687 = new class_638();
    public final class_746 field_1724 = new class_746();
    public final class_757 field_1773 = new class_757();
    private final class_761 field_1769 = new class_761();
    private final class_329 field_1705 = new class_329();
    private final class_4599 field_20909 = new class_4599();
    /**
     * The tick delta is always 1; the game's counter gives the fraction of the current tick.
     */
    private final class_9779 field_52750 = ignoreFreeze -> 1.0F;
    private final class_315 field_1690;

    public class_310(File runDirectory) {
        field_1700 = this;
        field_1697 = runDirectory;
        field_1690 = new class_315(this, runDirectory);
    }

    public static class_310 method_1551() { return field_1700; }
    public class_9779 method_61966() { return field_52750; }
    public class_4599 method_22940() { return field_20909; }

    public void method_1574() {
        // Nothing in the stand-in moves by itself.
    }

    /**
     * Replaces the game loop: each input line is one command, and end of input or "quit" stops the
     * loop and saves the options. A "frame" calls the tick hook, places the camera at the player,
     * prints it, then renders once.
     */
    public void method_1514() throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
            String[] words = line.split(" ");
            switch (words[0]) {
                case "key" -> {
                    for (class_304 binding : field_1690.field_1839) {
                        if (binding.field_1655.equals(class_3675.method_15981(words[1]))) {
                            binding.field_1661++;
                        }
                    }
                }
                case "hold" -> {
                    class_1799 stack = new class_1799(ITEMS.getOrDefault(words[1], new class_1792()));
                    boolean bow = words[1].equals("bow");
                    field_1724.itemUseTime = bow && words.length > 2 ? Integer.parseInt(words[2]) : 0;
                    if (!bow && words.length > 2) {
                        stack.method_57379(class_9334.field_49649, new class_9278(List.of(new class_1799(ITEMS.get(words[2])))));
                    }
                    field_1724.mainHandStack = stack;
                }
                case "move" -> field_1724.method_5808(Double.parseDouble(words[1]), Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), Float.parseFloat(words[4]), Float.parseFloat(words[5]));
                case "frame" -> {
                    method_1574();
                    class_4184 camera = field_1773.method_19418();
                    camera.method_19321(field_1687, field_1724, false, false, field_52750.method_60637(true));
                    class_243 pos = camera.method_19326();
                    System.out.println("camera " + pos.field_1352 + " " + pos.field_1351 + " " + pos.field_1350
                            + " " + camera.method_19330() + " " + camera.method_19329());
                    field_1769.method_22710();
                    field_1773.field_4012.method_22976(1.0F, new class_4587(), new class_11659(), field_1724, 0);
                    field_1705.method_1753(new class_332(), field_52750);
                }
            }
        }
        field_1690.method_1640();
    }
}
