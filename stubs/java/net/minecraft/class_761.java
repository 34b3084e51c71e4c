// Stand-in for Minecraft's WorldRenderer: draws nothing itself.
package net.minecraft;

// ワールドの描画。
public class class_761 {
    public void method_22710() { }
}
