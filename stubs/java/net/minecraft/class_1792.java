// Stand-in for Minecraft's Item.
package net.minecraft;

// アイテム。
public class class_1792 {
}
