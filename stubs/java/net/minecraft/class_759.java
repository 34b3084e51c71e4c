// Stand-in for Minecraft's HeldItemRenderer: prints the hand.
package net.minecraft;

public class class_759 {
    /**
     * Only prints a line instead of rendering the held items, as Minecraft's HeldItemRenderer
     * does.
     */
    public void method_22976(float tickDelta, class_4587 matrices, class_11659 queue, class_746 player, int light) { System.out.println("hand"); }
}
