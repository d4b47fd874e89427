/*
 * Toggles Night Vision on the player on each server-side use, choosing the branch by whether the
 * effect is present and reporting the new state in chat. Nothing is consumed and no cooldown
 * applies, so the item can be flipped freely.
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

public class VoidLanternItem extends Item {
    public VoidLanternItem(Properties props) { super(props); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("§7A lantern filled with captured void-light."));
        tooltip.add(Component.literal("§8Right-click: §etoggle permanent Night Vision§8."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            // Any Night Vision counts here, so an effect from a potion is removed too.
            if (player.hasEffect(MobEffects.NIGHT_VISION)) {
                player.removeEffect(MobEffects.NIGHT_VISION);
                player.sendSystemMessage(Component.literal("§7Void Lantern: §8dimmed."));
            } else {
                // Amplifier 0 is level I; the two false flags make it non-ambient and hide its
                // particles, and the Integer.MAX_VALUE tick duration keeps it running until
                // something removes it.
                player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, Integer.MAX_VALUE, 0, false, false));
                player.sendSystemMessage(Component.literal("§7Void Lantern: §elit."));
            }
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
