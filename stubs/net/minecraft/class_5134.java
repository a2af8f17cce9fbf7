// Stand-in for Minecraft's EntityAttributes; attributes are plain names here.
package net.minecraft;

public class class_5134 {
    public static final String field_23721 = "attack_damage";
    public static final String field_23723 = "attack_speed";
}
