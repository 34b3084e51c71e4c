// Stand-in for Minecraft's DrawContext.
package net.minecraft;

// 描画先。
public class class_332 {
}
