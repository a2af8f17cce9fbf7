// Stand-in for Minecraft's SoundEvents; sound events are plain ids here.
package net.minecraft;

public class class_3417 {
    public static final String field_14879 = "entity.enderman.teleport";
    public static final String field_14701 = "block.dispenser.fail";
}
