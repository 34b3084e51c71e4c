// Stand-in for Minecraft's RenderTickCounter.
package net.minecraft;

// 描画の時間。
public interface class_9779 {
    float method_60637(boolean ignoreFreeze);
}
