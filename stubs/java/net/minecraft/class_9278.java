// Stand-in for Minecraft's ChargedProjectilesComponent.
package net.minecraft;

import java.util.List;

public record class_9278(List<class_1799> field_49301) {
    public boolean method_57438(class_1792 item) { return field_49301.stream().anyMatch(stack -> stack.method_7909() == item); }
    public boolean method_57442() { return field_49301.isEmpty(); }
}
