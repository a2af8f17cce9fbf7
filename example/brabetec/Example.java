// Does the game's part: loads the mod, lists the Combat tab and uses the dagger in a small server world.
package brabetec;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Example {
    public static void main(String[] args) {
        // Both entrypoints run first, so the dagger and its Combat tab listener exist before the
        // tab is filled.
        new BlinkDagger().onInitialize();
        new BlinkDaggerClient().onInitializeClient();
        ItemGroupEvents.Entries combat = new ItemGroupEvents.Entries();
        // Running each registered listener on an empty Entries fills the tab; get(0) then relies
        // on the dagger being added first.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.accept(combat));
        class_1799 dagger = combat.get(0);
        System.out.println("Combat tab: " + dagger.item.settings.key.id() + ", glint " + dagger.item.method_7886(dagger));

        class_3218 world = new class_3218();
        // The tests expect a target at z 6.5 to put the player at z 4.5, which needs this floor's
        // block at z 4.
        for (int z = 0; z < 8; z++) {
            world.solidBlocks.add(new class_2338(0, 63, z));
        }
        class_3222 player = new class_3222();
        player.pos = new class_243(0.5, 64, 0.5);
        player.hands[0] = dagger;
        class_1309 target = new class_1309();
        target.pos = new class_243(0.5, 64, 6.5);
        world.entities.add(target);
        for (int use = 0; use < 2; use++) {
            boolean success = dagger.item.method_7836(world, player, class_1268.field_5808) == class_1269.field_5812;
            System.out.println((success ? "SUCCESS" : "FAIL") + ": player at " + player.pos + ", yaw "
                    + player.yaw + ", pitch " + player.pitch + ", wear " + dagger.damage + ", sounds " + world.sounds);
            // Removing the target leaves the second use nothing to aim at.
            world.entities.clear();
            world.sounds.clear();
        }
    }
}
