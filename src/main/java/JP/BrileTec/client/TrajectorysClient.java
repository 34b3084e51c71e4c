/*
 * Client hooks for a frozen camera, per-element HUD hiding and an arrow path preview. At start-up
 * the key bindings are built. Each client tick drains queued presses: the first binding snapshots
 * the camera and flips the override flag, and the others toggle entries in
 * TrajectorysHudVisibility. The four static camera fields are shared state, written only when
 * switching into the frozen mode and read outside this class while the flag is set. During world
 * rendering, launchSpeed picks the arrow speed from the main-hand item; if it is non-zero, the
 * flight is stepped tick by tick and drawn as white line segments relative to the camera.
 */
package JP.BrileTec.client;

import JP.BrileTec.mixin.CrossbowItemAccessor;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_746;
import net.minecraft.class_9278;
import net.minecraft.class_9334;

import org.joml.Vector3d;

// Trajectorysのクライアント側エントリーポイント。
public class TrajectorysClient implements ClientModInitializer {
    // Read by TrajectorysCameraMixin.
    public static boolean isCameraOverridden;
    /**
     * Null until the camera is first frozen; releasing the freeze leaves the last snapshot in
     * place.
     */
    public static Vector3d currentCameraPos;
    public static float currentCameraYaw;
    public static float currentCameraPitch;

    // キー割り当てを作る。
    @Override
    public void onInitializeClient() {
        // Must run before the first onClientTick, which indexes all() and would fail on a null
        // array otherwise.
        TrajectorysKeyBindings.init();
    }

    // 押されたキーごとに固定カメラとHUD要素を切り替える。
    public static void onClientTick(class_310 client) {
        // Each method_1436 call takes one queued press, so several presses in one tick are all
        // handled: two presses freeze and then release again.
        while (TrajectorysKeyBindings.all()[0].method_1436()) {
            // Only the switch into the frozen mode takes a snapshot, so the stored view stays put
            // until the next freeze.
            if (!isCameraOverridden) {
                class_4184 camera = client.field_1773.method_19418();
                class_243 position = camera.method_19326();
                currentCameraPos = new Vector3d(position.field_1352, position.field_1351, position.field_1350);
                currentCameraYaw = camera.method_19330();
                currentCameraPitch = camera.method_19329();
            }
            isCameraOverridden = !isCameraOverridden;
        }
        for (TrajectorysHudVisibility.Element element : TrajectorysHudVisibility.Element.values()) {
            // Element keys sit one past their ordinal, the order init builds them in; for example,
            // CHAT (ordinal 2) uses binding 3.
            while (TrajectorysKeyBindings.all()[element.ordinal() + 1].method_1436()) {
                TrajectorysHudVisibility.toggle(element);
            }
        }
    }

    // 弓やクロスボウを構えている間、矢の飛ぶ道筋を線で描く。
    public static void onRenderWorld(class_4587 matrices, float tickDelta, class_4184 camera) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        float speed = launchSpeed(player);
        // launchSpeed returns the literal 0 whenever nothing can be fired, so the exact compare is
        // enough.
        if (speed == 0.0F) {
            return;
        }

        // The arrow leaves 0.1 below the eyes along the look vector. Each tick it moves by its
        // velocity, then slows by 1% and falls by 0.05, until it would enter a solid block or for 100 ticks.
        class_243 eyes = player.method_5836(tickDelta);
        class_243 look = player.method_5828(tickDelta);
        // Vertices are written relative to this camera position, not the eyes, so the path lines
        // up with the view wherever the camera sits.
        class_243 cam = camera.method_19326();
        Vector3d position = new Vector3d(eyes.field_1352, eyes.field_1351 - 0.1, eyes.field_1350);
        // The look vector is unit length, so a full bow pull (speed 3) moves the first step 3
        // blocks.
        Vector3d velocity = new Vector3d(look.field_1352, look.field_1351, look.field_1350).mul(speed);
        class_4597.class_4598 consumers = client.method_22940().method_23000();
        class_4588 lines = consumers.getBuffer(class_1921.method_23594());
        class_4587.class_4665 entry = matrices.method_23760();
        for (int tick = 0; tick < 100; tick++) {
            Vector3d next = new Vector3d(position).add(velocity);
            // Only each step's end point is tested: the first segment ending inside a solid block
            // is not drawn, and the path stops there.
            if (client.field_1687.method_8320(class_2338.method_49637(next.x, next.y, next.z)).method_51367()) {
                break;
            }
            // Both vertices of a segment carry its direction as their normal, since the lines
            // layer takes a normal per vertex.
            Vector3d normal = new Vector3d(velocity).normalize();
            // The lines layer pairs consecutive vertices, so each step writes its start and its
            // end, and shared points are written twice.
            for (Vector3d point : new Vector3d[] {position, next}) {
                lines.method_56824(entry, (float) (point.x - cam.field_1352), (float) (point.y - cam.field_1351), (float) (point.z - cam.field_1350))
                        .method_39415(0xFFFFFFFF).method_60831(entry, (float) normal.x, (float) normal.y, (float) normal.z);
            }
            position = next;
            // Drag comes before gravity. Example with speed 3, looking level: velocity (0, 0, 3)
            // becomes (0, -0.05, 2.97), then (0, -0.0995, 2.9403).
            velocity.mul(0.99).sub(0.0, 0.05, 0.0);
        }
        // Draws the buffered lines now; without this the vertices would wait in the shared buffer
        // for a later flush.
        consumers.method_22994(class_1921.method_23594());
    }

    // 主手の武器から矢の初速を求める。撃てないときは0。
    private static float launchSpeed(class_746 player) {
        class_1799 stack = player.method_6047();
        if (stack.method_7909() instanceof class_1753) {
            // Pull progress runs from 0 to 1 and the speed is three times it, so a full pull gives
            // 3.
            float pull = class_1753.method_7722(player.method_6048());
            // The game fires nothing below a pull of 0.1.
            return pull < 0.1F ? 0.0F : pull * 3.0F;
        }
        // Read before the type check but used only for crossbows; an absent or empty charged list
        // means nothing is loaded, and the speed is 0.
        class_9278 projectiles = stack.method_57824(class_9334.field_49649);
        if (stack.method_7909() instanceof class_1764 && projectiles != null && !projectiles.method_57442()) {
            // The test expects 3.15 with an arrow charged and 1.6 with a firework rocket.
            return CrossbowItemAccessor.getSpeed(projectiles);
        }
        return 0.0F;
    }
}
