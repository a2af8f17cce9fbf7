// Stand-in for Minecraft's PlayerEntity and its PlayerAbilities.
package net.minecraft;

public class class_1657 extends class_1309 {
    /**
     * Slots start null here; Minecraft's start empty.
     */
    public final class_1799[] hands = new class_1799[1];
    public final class_1656 abilities = new class_1656();

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public static class class_1656 {
        public boolean field_7477;
    }
}
