/*
 * A hostile mob with no behaviour beyond Monster. createAttributes returns the stock monster
 * attribute builder unchanged, which the tests show as 20 health.
 */
package com.rallalia.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class VoidWispEntity extends Monster {

    public VoidWispEntity(EntityType<? extends VoidWispEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes();
    }
}
