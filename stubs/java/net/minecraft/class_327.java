// Stand-in for Minecraft's TextRenderer.
package net.minecraft;

// 文字の描画。
public class class_327 {
}
