/*
 * At startup, a single item is built and registered, then added to an item group through a Fabric
 * event. onInitialize makes one identifier and key, puts two attribute modifiers into one builder,
 * and passes a factory plus chained settings to registerItem. The instance that registerItem
 * returns is stored in BLINK_DAGGER_ITEM. That assignment has to happen before the event listener
 * is registered, because the listener only runs later and uses whatever the field holds at that
 * time.
 */
package brabetec;

import brabetec.item.BlinkDaggerItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlinkDagger implements ModInitializer {
    /**
     * MOD_ID names the logger and is also the namespace for all three identifiers created in
     * onInitialize.
     */
    public static final String MOD_ID = "blink-dagger-splp2pdu";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * This stays null until onInitialize assigns it, which it does once.
     */
    public static class_1792 BLINK_DAGGER_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Blink Dagger Mod!");

        class_2960 itemId = class_2960.method_60655(MOD_ID, "brabetec");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // Both modifiers go into this one builder, and method_57486 is called on it twice: once
        // inside the factory lambda and once for the chained settings.
        class_9285.class_9286 attributeBuilder = class_9285.method_57480();
        // The first modifier has value 7.0 and uses operation field_6328 and slot field_49217. Its
        // identifier must be different from the second one's.
        attributeBuilder.method_57487(class_5134.field_23721,
                new class_1322(
                        class_2960.method_60655(MOD_ID, "base_attack_damage"),
                        7.0, 
                        class_1322.class_1323.field_6328),
                class_9274.field_49217);
        
        // The second modifier is the same as the first except for its identifier and its value of
        // -2.4.
        attributeBuilder.method_57487(class_5134.field_23723,
                new class_1322(
                        class_2960.method_60655(MOD_ID, "base_attack_speed"),
                        -2.4, 
                        class_1322.class_1323.field_6328),
                class_9274.field_49217);

        // The factory repeats method_7889(1), method_7895(64) and method_57348 on the settings it
        // is given. Those calls run after the chained ones, so if the two sets of values ever
        // differ, the values in the lambda are the ones that take effect.
        BLINK_DAGGER_ITEM = registerItem(itemKey,
                settings -> new BlinkDaggerItem(settings.method_7889(1).method_7895(64).method_57348(attributeBuilder.method_57486())),
                new class_1792.class_1793().method_63686(itemKey)
                        .method_7889(1)
                        .method_7895(64)
                        .method_57348(attributeBuilder.method_57486()));

        // The lambda reads BLINK_DAGGER_ITEM when the event fires, so the field must be assigned
        // before this.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> entries.method_45421(BLINK_DAGGER_ITEM));
    }

    /**
     * Returns the instance the registry hands back, which is stored in BLINK_DAGGER_ITEM.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
        // The key is applied again here, so the settings passed to the factory always carry this
        // key, whatever settings the caller built.
        settings = settings.method_63686(key);
        T item = itemFactory.apply(settings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
