// Stand-in for the host (NeoForge 21.1): the members this mod uses.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/** Posted as a living entity lands, before its fall damage; canceled, no damage is dealt. */
public class LivingFallEvent extends Event implements ICancellableEvent {
    private final LivingEntity entity;
    private final float distance;

    public LivingFallEvent(LivingEntity entity, float distance) {
        this.entity = entity;
        this.distance = distance;
    }

    public LivingEntity getEntity() { return entity; }
    public float getDistance() { return distance; }
}
