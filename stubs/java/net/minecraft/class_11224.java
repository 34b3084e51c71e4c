// Stand-in for the experience bar of versions after 1.21.3, as the mixin shows it.
package net.minecraft;

// 経験値バー。
public class class_11224 {
    public void method_70865(class_332 context, class_9779 tickCounter) { class_329.draw("experience_background"); }

    public void method_70868(class_332 context, class_9779 tickCounter) { class_329.draw("experience_bar"); }
}
