// Stand-in for Minecraft's ComponentType.
package net.minecraft;

// 部品の種類。
public interface class_9331<T> {
}
