// Stand-in for Fabric Loader's client entrypoint.
package net.fabricmc.api;

// クライアントのエントリーポイント。
public interface ClientModInitializer {
    void onInitializeClient();
}
