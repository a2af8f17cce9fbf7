// Stand-in for Minecraft's AttributeModifiersComponent and its Builder.
package net.minecraft;

import java.util.*;

public record class_9285(List<class_9287> modifiers) {
    public record class_9287(String attribute, class_1322 modifier, class_9274 slot) {}

    public static class_9286 method_57480() {
        return new class_9286();
    }

    public static class class_9286 extends ArrayList<class_9287> {
        public class_9286 method_57487(String attribute, class_1322 modifier, class_9274 slot) {
            add(new class_9287(attribute, modifier, slot));
            return this;
        }

        public class_9285 method_57486() {
            // Shares the builder's own list; Minecraft builds an immutable copy.
            return new class_9285(this);
        }
    }
}
