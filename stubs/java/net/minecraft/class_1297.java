// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    private class_243 pos = new class_243(0, 0, 0);
    private float field_6031;
    private float field_5965;

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        pos = new class_243(x, y, z);
        field_6031 = yaw;
        field_5965 = pitch;
    }

    public float method_36454() { return field_6031; }
    public float method_36455() { return field_5965; }
    /**
     * Ignores tickDelta and fixes the eye height at 1.62, unlike the game, which interpolates.
     */
    public class_243 method_5836(float tickDelta) { return new class_243(pos.field_1352, pos.field_1351 + 1.62, pos.field_1350); }

    // Yaw 0 looks to +z; a positive pitch looks down.
    public class_243 method_5828(float tickDelta) {
        double pitch = Math.toRadians(field_5965);
        double yaw = Math.toRadians(field_6031);
        return new class_243(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
}
