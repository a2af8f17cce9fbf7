/*
 * Checks the blink dagger against the stub game. The mod loads once, and before each test a fresh
 * world gets a floor under z 0 to 39 at y 63, with the player standing at (0.5, 64, 0.5) holding a
 * new dagger. Tests add entities with entityAt, then call use, which asserts the result, the
 * position and the wear together.
 */
package brabetec;

import static brabetec.BlinkDagger.BLINK_DAGGER_ITEM;
import static net.minecraft.class_1269.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class BlinkDaggerTest {
    /**
     * The start position as class_243 prints it; matching it means the player did not move.
     */
    static final String START = "(0.5, 64.0, 0.5)";
    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222();

    @BeforeAll
    static void load() {
        new BlinkDagger().onInitialize();
    }

    @BeforeEach
    void scene() {
        for (int z = 0; z < 40; z++) {
            world.solidBlocks.add(new class_2338(0, 63, z));
        }
        player.pos = new class_243(0.5, 64, 0.5);
        player.hands[0] = BLINK_DAGGER_ITEM.method_7854();
    }

    class_1309 entityAt(double z) {
        class_1309 entity = new class_1309();
        entity.pos = new class_243(0.5, 64, z);
        world.entities.add(entity);
        return entity;
    }

    /**
     * Positions compare as text, so a blink must land on exactly these doubles.
     */
    void use(class_1269 result, String pos, int wear) {
        assertEquals(result, BLINK_DAGGER_ITEM.method_7836(world, player, class_1268.field_5808));
        assertEquals(pos, player.pos.toString());
        assertEquals(wear, player.hands[0].damage);
    }

    @Test
    void loadRegistersTheDagger() {
        class_1792.class_1793 settings = class_7923.field_41178.entries.get(class_2960.method_60655(BlinkDagger.MOD_ID, "brabetec")).settings;
        assertEquals(List.of(1, 64), List.of(settings.maxCount, settings.maxDamage));
        assertEquals(List.of("attack_damage 7.0 field_6328 field_49217", "attack_speed -2.4 field_6328 field_49217"), settings.modifiers
                .modifiers().stream().map(e -> e.attribute() + " " + e.modifier().value() + " " + e.modifier().operation() + " " + e.slot()).toList());
    }

    @Test
    void combatTabListsTheGlintingDagger() {
        ItemGroupEvents.Entries combat = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.accept(combat));
        assertSame(BLINK_DAGGER_ITEM, combat.get(0).item);
        assertTrue(BLINK_DAGGER_ITEM.method_7886(combat.get(0)));
    }

    @Test
    void modJsonNamesBothEntrypoints() throws Exception {
        String json = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes());
        assertTrue(json.contains("\"main\": [\"brabetec.BlinkDagger\"]") && json.contains("\"client\": [\"brabetec.BlinkDaggerClient\"]"));
    }

    @Test
    void blinksBehindTheClosestTargetFacingItsMiddle() {
        // Only the closer entity at z 6.5 should be chosen; z 4.5 is two blocks short of it, on
        // the player's side.
        entityAt(12.5);
        entityAt(6.5);
        use(field_5812, "(0.5, 64.0, 4.5)", 1);
        assertEquals(0, player.yaw, 1e-4);
        // Eyes are at 64 + 1.8 × 0.85 = 65.53 and the target's middle is at 64.9, so the player
        // looks 0.63 down over 2 blocks; a positive pitch looks down in the stub's look vector.
        assertEquals(Math.toDegrees(Math.atan(0.63 / 2)), player.pitch, 1e-3);
        assertEquals(List.of(class_3417.field_14879), world.sounds);
    }

    @Test
    void refusesWithoutALivingTargetInRangeOrASafeSpotBehindIt() {
        class_1309 target = entityAt(6.5);
        target.alive = false;
        // The dead target is passed over and the one at z 36 is expected to be out of reach, so
        // the fail sound plays.
        entityAt(36);
        use(field_5814, START, 0);
        assertEquals(List.of(class_3417.field_14701), world.sounds);
        target.alive = true;
        world.solidBlocks.remove(new class_2338(0, 63, 4));
        use(field_5814, START, 0);
        world.solidBlocks.add(new class_2338(0, 63, 4));
        // A player at y 64 is 1.8 tall, so this block at y 65 fills the landing spot.
        world.solidBlocks.add(new class_2338(0, 65, 4));
        use(field_5814, START, 0);
    }

    @Test
    void clientSideUseSucceedsAndDoesNothing() {
        world.field_9236 = true;
        entityAt(6.5);
        use(field_5812, START, 0);
        assertEquals(List.of(), world.sounds);
    }

    @Test
    void creativeTakesNoWear() {
        entityAt(6.5);
        player.abilities.field_7477 = true;
        use(field_5812, "(0.5, 64.0, 4.5)", 0);
    }
}
