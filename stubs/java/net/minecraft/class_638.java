// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

// クライアントのワールド。
public class class_638 extends class_1937 {
}
