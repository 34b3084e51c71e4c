// Stand-in for Fabric Loader's @Environment.
package net.fabricmc.api;

// 使う環境の印。
public @interface Environment {
    EnvType value();
}
