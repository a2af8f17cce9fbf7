// Stand-in for Minecraft's Entity: position at the feet, yaw and pitch in degrees, 0.6 wide.
package net.minecraft;

public class class_1297 {
    public class_243 pos = new class_243(0, 0, 0);
    public float yaw, pitch;
    public float height = 1.8f;
    public boolean alive = true;

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public float method_17682() {
        return height;
    }

    public String method_18376() {
        return "standing";
    }

    /**
     * Ignores the pose and gives 0.85 of the height for every entity, so 1.53 for a player, where
     * Minecraft gives 1.62.
     */
    public float method_18381(String pose) {
        return height * 0.85f;
    }

    public class_243 method_33571() {
        return pos.method_1031(0, method_18381(method_18376()), 0);
    }

    public class_243 method_5720() {
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public boolean method_5805() {
        return alive;
    }

    public class_238 method_5829() {
        return new class_238(pos.method_1031(-0.3, 0, -0.3), pos.method_1031(0.3, height, 0.3));
    }
}
