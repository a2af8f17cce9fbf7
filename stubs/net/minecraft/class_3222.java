// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.Set;

public class class_3222 extends class_1657 {
    /**
     * Ignores world, flags and camera flag; Minecraft uses them.
     */
    public void method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch,
            boolean resetCamera) {
        pos = new class_243(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
