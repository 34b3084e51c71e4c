// Stand-in for Minecraft's Camera.
package net.minecraft;

public class class_4184 {
    private class_243 field_18712 = new class_243(0, 0, 0);
    private float field_18718;
    private float field_18717;

    /**
     * The view flags are ignored; the game's camera moves back from the eyes in third person.
     */
    public void method_19321(class_1937 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        method_19325(focusedEntity.method_36454(), focusedEntity.method_36455());
        class_243 eyes = focusedEntity.method_5836(tickDelta);
        method_19327(eyes.field_1352, eyes.field_1351, eyes.field_1350);
    }

    protected void method_19325(float yaw, float pitch) {
        field_18718 = yaw;
        field_18717 = pitch;
    }

    protected void method_19327(double x, double y, double z) { field_18712 = new class_243(x, y, z); }
    public class_243 method_19326() { return field_18712; }
    public float method_19329() { return field_18717; }
    public float method_19330() { return field_18718; }
}
