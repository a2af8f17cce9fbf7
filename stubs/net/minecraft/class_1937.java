// Stand-in for Minecraft's World and BlockState: solid blocks (all else is air), entities, sounds played.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
    public boolean field_9236;
    public final Set<class_2338> solidBlocks = new HashSet<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public class_2680 method_8320(class_2338 pos) {
        return new class_2680(solidBlocks.contains(pos));
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return entities.stream().filter(e -> e != except && box.intersects(e.method_5829()) && predicate.test(e)).toList();
    }

    /**
     * Only records the sound id and ignores the rest; Minecraft plays the sound to nearby players.
     */
    public void method_43128(class_1657 source, double x, double y, double z, String sound, class_3419 category,
            float volume, float pitch) {
        sounds.add(sound);
    }

    public record class_2680(boolean method_51367) {
        public boolean method_26215() {
            return !method_51367;
        }
    }
}
