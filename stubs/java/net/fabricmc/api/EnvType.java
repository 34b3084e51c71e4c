// Stand-in for Fabric Loader's EnvType.
package net.fabricmc.api;

// 実行環境。
public enum EnvType {
    CLIENT
}
