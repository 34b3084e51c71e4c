// Stand-in for Minecraft's WorldRenderer: draws nothing itself.
package net.minecraft;

public class class_761 {
    public void method_22710() { }
}
