// Stand-in for the experience bar (after 1.21.3).
package net.minecraft;

public class class_11224 {
    public void method_70865(class_332 context, class_9779 tickCounter) { class_329.draw("experience_background"); }
    public void method_70868(class_332 context, class_9779 tickCounter) { class_329.draw("experience_bar"); }
}
