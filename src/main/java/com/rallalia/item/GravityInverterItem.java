/*
 * Lifts every other living entity in a 16-block cube around the user and gives the user Slow
 * Falling, then starts a ten-second cooldown. The client call returns success at once; the effect
 * runs only on the server.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GravityInverterItem extends Item {

    public GravityInverterItem(Properties props) { super(props); }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (level.isClientSide) return InteractionResultHolder.success(player.getItemInHand(hand));

        // Push nearby entities upward
        net.minecraft.world.phys.AABB box = new net.minecraft.world.phys.AABB(
                player.getX() - 8, player.getY() - 8, player.getZ() - 8,
                player.getX() + 8, player.getY() + 8, player.getZ() + 8);
        // The box spans 8 blocks each way from the player's position, which is at the feet, so it
        // reaches 8 below the feet and 8 above them.
        List<LivingEntity> nearby = level.getEntitiesOfClass(LivingEntity.class, box,
                e -> e != player);
        for (LivingEntity entity : nearby) {
            // Sets vertical speed to a fixed 2.5 and keeps horizontal motion; hurtMarked below
            // sends the new velocity to clients.
            entity.setDeltaMovement(entity.getDeltaMovement().x, 2.5, entity.getDeltaMovement().z);
            // 100 ticks, 5 seconds, of Levitation III.
            entity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 100, 2));
            entity.hurtMarked = true;
        }
        player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 120, 0));
        player.sendSystemMessage(Component.literal(
                "§eGravity inverted for §f" + nearby.size() + "§e nearby entities!"));
        // 200 ticks, ten seconds.
        player.getCooldowns().addCooldown(this, 200);
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
