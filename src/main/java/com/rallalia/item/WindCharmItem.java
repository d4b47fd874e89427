/*
 * Launches the player upward with Slow Falling on each server-side use, then puts the item on
 * cooldown; the charm is never consumed.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class WindCharmItem extends Item {
    public WindCharmItem(Properties props) { super(props); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("§bA knot of captured wind."));
        tooltip.add(Component.literal("§7Right-click: §elaunch upward + slow fall for 10s§7."));
        tooltip.add(Component.literal("§8Stackable. 20s cooldown."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            // Only the vertical speed is replaced, so horizontal momentum carries into the jump.
            player.setDeltaMovement(player.getDeltaMovement().x, 2.2,
                player.getDeltaMovement().z);
            player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 200, 0));
            // Player motion is normally driven by the client, so this flag makes the server send
            // the new velocity to it; without it the launch would not show.
            player.hurtMarked = true;
            // 400 ticks is 20 seconds, and the cooldown covers every stack of this item the player
            // holds.
            player.getCooldowns().addCooldown(this, 400);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
