/*
 * Registers the void wisp entity type under the "rallalia" namespace and supplies its attribute
 * set. `register` must be given the mod event bus. It hooks the deferred register onto that bus so
 * the type is created during registration, and it adds the attribute listener. The listener can
 * only resolve `VOID_WISP` after registration has run.
 */
package com.rallalia.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "rallalia");

    public static final DeferredHolder<EntityType<?>, EntityType<VoidWispEntity>> VOID_WISP =
            ENTITIES.register("void_wisp", () ->
                    EntityType.Builder.of(VoidWispEntity::new, MobCategory.MONSTER)
                            .sized(0.6F, 0.8F)
                            .clientTrackingRange(8)
                            .build("void_wisp")
            );

    public static void register(IEventBus bus) {
        ENTITIES.register(bus);
        bus.addListener(ModEntities::registerAttributes);
    }

    private static void registerAttributes(EntityAttributeCreationEvent event) {
        // Without an attribute entry the living entity cannot be created, so this pairs the type
        // with the attributes that `VoidWispEntity` builds.
        event.put(VOID_WISP.get(), VoidWispEntity.createAttributes().build());
    }
}
