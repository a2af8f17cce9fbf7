/*
 * When used, the item casts a 32-block ray from the user's eyes and selects the nearest class_1309
 * entity the ray hits. It then computes a spot 2 units behind that entity, opposite its look
 * vector. If that spot has a solid floor and two free blocks, a class_3222 user is moved there,
 * facing the target. A sound is played, and the stack is charged unless the user is exempt. In
 * every other case a different sound is played and field_5814 is returned. When world.field_9236
 * is set, the method returns at once without doing anything.
 */
package brabetec.item;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class BlinkDaggerItem extends class_1792 {
    private static final double MAX_RANGE = 32.0;
    /**
     * The offset is measured along the reversed look vector before y is replaced with the target's
     * own y. Because of that, the horizontal distance is less than 2 whenever the target is
     * looking up or down.
     */
    private static final double BEHIND_DISTANCE = 2.0;

    public BlinkDaggerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // This always returns true, with no dependence on the stack.
        return true;
    }

    @Override
    public class_1799 method_7854() {
        // Each call returns a new class_1799 holding this item.
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Targeting, movement, sound and the stack change all run only when field_9236 is false.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        Optional<class_1309> targetOpt = findTargetEntity(world, user);
        
        if (targetOpt.isPresent()) {
            class_1309 target = targetOpt.get();
            
            class_243 behindPos = calculateBehindPosition(target);
            
            // If the spot is rejected, execution falls through to the failure sound below.
            if (isSafePosition(world, behindPos)) {
                // Turn the player to face the middle of the target from the new eye position
                class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() / 2, 0);
                // The aim vector goes from the future eye point (behindPos raised by the eye
                // height for the current pose) to the target's mid-height, and it is normalized.
                class_243 direction = targetPos.method_1020(behindPos.method_1031(0, user.method_18381(user.method_18376()), 0)).method_1029();
                // Worked examples: direction (0,0,1) gives atan2(1,0)=90°, then 90-90 = yaw 0.
                // Direction (-1,0,0) gives 180-90 = yaw 90. A positive y component in the
                // direction produces a negative pitch.
                float yaw = (float) (Math.atan2(direction.field_1350, direction.field_1352) * 180 / Math.PI) - 90;
                float pitch = (float) (-Math.asin(direction.field_1351) * 180 / Math.PI);
                // Only a class_3222 user is moved. Other users still get the sound, the stack
                // change and a field_5812 result.
                if (user instanceof class_3222 serverPlayer) {
                    serverPlayer.method_48105((class_3218) world, behindPos.field_1352, behindPos.field_1351, behindPos.field_1350,
                            Set.of(), yaw, pitch, false);
                }

                // The user's coordinates are read after the move call.
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14879,
                        class_3419.field_15248, 0.8f, 1.2f);
                class_1799 stack = user.method_5998(hand);
                // If method_31549().field_7477 is set, the stack is not changed.
                if (!user.method_31549().field_7477) {
                    stack.method_7970(1, user, class_1309.method_56079(hand));
                }
                return class_1269.field_5812;
            }
        }

        // This line is reached when there is no target or when the spot behind the target was
        // rejected.
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14701, class_3419.field_15248, 0.5f, 0.8f);
        return class_1269.field_5814;
    }

    // Closest living entity hit by a ray from the player's eyes along the look direction
    private Optional<class_1309> findTargetEntity(class_1937 world, class_1657 player) {
        class_243 start = player.method_33571();
        class_243 direction = player.method_5720();
        class_243 end = start.method_1019(direction.method_1021(MAX_RANGE));

        // The box covers the whole ray segment plus a margin of 1, so entities that only partly
        // overlap the segment still become candidates.
        class_238 searchBox = new class_238(start, end).method_1014(1.0);
        
        // The player is excluded from the results. The predicate also drops anything that is not a
        // class_1309 or for which method_5805 is false.
        List<class_1297> entities = world.method_8333(player, searchBox, 
                entity -> entity instanceof class_1309 && entity.method_5805());

        class_1309 closestEntity = null;
        double closestDistance = Double.MAX_VALUE;

        for (class_1297 entity : entities) {
            if (entity instanceof class_1309 livingEntity) {
                // Each box is grown by 0.3 before the clip test, so a ray that passes within 0.3
                // of an entity still counts as a hit.
                class_238 entityBox = entity.method_5829().method_1014(0.3);
                Optional<class_243> intersection = entityBox.method_992(start, end);
                
                if (intersection.isPresent()) {
                    // The distance is measured to the hit point, not to the entity's position.
                    // Because the comparison is strict, a tie keeps the entity that came first in
                    // the list.
                    double distance = start.method_1022(intersection.get());
                    if (distance < closestDistance) {
                        closestDistance = distance;
                        closestEntity = livingEntity;
                    }
                }
            }
        }

        // This returns empty when the query finds nothing or when no box is crossed.
        return Optional.ofNullable(closestEntity);
    }

    private class_243 calculateBehindPosition(class_1309 target) {
        class_243 targetDirection = target.method_5720();
        
        // Example: a target at (10,64,5) looking along (1,0,0) gives behind (8,64,5). If the look
        // vector were tilted 60° vertically, the horizontal length would be 0.5, so the offset
        // would be only 1.
        class_243 behindDirection = targetDirection.method_1021(-1).method_1029();
        
        class_243 targetPos = target.method_19538();
        class_243 behindPos = targetPos.method_1019(behindDirection.method_1021(BEHIND_DISTANCE));
        
        // The y coordinate is the target's own, so the vertical part of the look vector has no
        // effect on height.
        return new class_243(behindPos.field_1352, targetPos.field_1351, behindPos.field_1350);
    }

    // Solid block below and two free blocks for the player's body
    private boolean isSafePosition(class_1937 world, class_243 pos) {
        // floor is used so that negative coordinates round down. For example, -0.5 becomes -1,
        // whereas a plain cast would give 0.
        int x = (int) Math.floor(pos.field_1352);
        int y = (int) Math.floor(pos.field_1351);
        int z = (int) Math.floor(pos.field_1350);
        
        // The block directly beneath the spot must pass method_51367.
        if (!world.method_8320(new class_2338(x, y - 1, z)).method_51367()) {
            return false;
        }
        
        // The blocks at y and y+1 must both pass method_26215.
        for (int i = 0; i < 2; i++) {
            if (!world.method_8320(new class_2338(x, y + i, z)).method_26215()) {
                return false;
            }
        }
        
        return true;
    }
}
