// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    class_1799 mainHandStack = new class_1799(new class_1792());
    int itemUseTime;

    public class_1799 method_6047() { return mainHandStack; }
    public int method_6048() { return itemUseTime; }
}
