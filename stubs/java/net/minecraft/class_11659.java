// Stand-in for the render queue of versions after 1.21.3, as the mixin's signature shows it.
package net.minecraft;

// 描画命令の受け口。
public class class_11659 {
}
