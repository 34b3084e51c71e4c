// Stand-in for Minecraft's GameRenderer.
package net.minecraft;

public class class_757 {
    private final class_4184 field_18765 = new class_4184();
    final class_759 field_4012 = new class_759();

    public class_4184 method_19418() { return field_18765; }
}
