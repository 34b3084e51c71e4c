// Stand-in for Minecraft's GameOptions: the key list, written to options.txt.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

public class class_315 {
    /**
     * Empty here; the game's array holds all its built-in key bindings.
     */
    public final class_304[] field_1839 = new class_304[0];
    private final File field_1897;

    public class_315(class_310 client, File optionsFile) {
        field_1897 = new File(optionsFile, "options.txt");
        method_1636();
    }

    public void method_1636() {
        // The stand-in keeps no other option.
    }

    public void method_1640() throws IOException {
        try (PrintWriter out = new PrintWriter(field_1897, "UTF-8")) {
            for (class_304 binding : field_1839) {
                out.println("key_" + binding.method_1431() + ":" + binding.method_1428());
            }
        }
    }
}
