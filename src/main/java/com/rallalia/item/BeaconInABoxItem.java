/*
 * A single-use item that grants four beacon-style effects for five minutes when used. The effects,
 * the chat message and the item use are all handled on the server; the client only reports success
 * so the use animation plays.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BeaconInABoxItem extends Item {
    public BeaconInABoxItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("§bContains a beacon. Somehow."));
        tooltip.add(Component.literal("§7Right-click: beacon-tier effects for §b5 minutes§7."));
        tooltip.add(Component.literal("§8Speed II, Haste II, Resistance I, Strength I. Single use."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            player.addEffect(new MobEffectInstance(net.minecraft.world.effect.MobEffects.MOVEMENT_SPEED, 6000, 1));
            player.addEffect(new MobEffectInstance(net.minecraft.world.effect.MobEffects.DIG_SPEED, 6000, 1));
            player.addEffect(new MobEffectInstance(net.minecraft.world.effect.MobEffects.DAMAGE_RESISTANCE, 6000, 0));
            player.addEffect(new MobEffectInstance(net.minecraft.world.effect.MobEffects.DAMAGE_BOOST, 6000, 0));
            player.sendSystemMessage(Component.literal("§bBeacon power activated! (5 minutes)"));
            // Creative players keep the item; otherwise one is removed from the stack in the used
            // hand.
            if (!player.isCreative()) {
                player.getItemInHand(hand).shrink(1);
            }
        }
        // Reads the held stack again after the shrink, so the returned stack reflects the item
        // just used up.
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
