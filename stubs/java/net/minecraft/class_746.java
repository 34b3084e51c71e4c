// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

// 操作中のプレイヤー。
public class class_746 extends class_1657 {
}
