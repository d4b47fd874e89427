/*
 * Restores the user to full health and adds Regeneration and Saturation when right-clicked, then
 * puts the item on a one-minute cooldown. Health, effects and cooldown change only on the logical
 * server. Both sides return success, so the use counts as handled.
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

public class HealingTotemItem extends Item {
    public HealingTotemItem(Properties props) { super(props); }
    @Override public void appendHoverText(ItemStack s, Item.TooltipContext ctx, List<Component> tip, TooltipFlag f) {
        tip.add(Component.literal("§aA totem pulsing with life energy."));
        tip.add(Component.literal("§7Right-click: §afull HP + Regen III§7 for 10s."));
        tip.add(Component.literal("§860s cooldown."));
    }
    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Work is done only on the server, which syncs the new health and effects to the client;
        // the client just returns success.
        if (!level.isClientSide) {
            player.setHealth(player.getMaxHealth());
            // 200 ticks at 20 per second is 10 seconds, and amplifier 2 is level III; the
            // Saturation below lasts 100 ticks (5 s) at amplifier 1.
            player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 200, 2));
            player.addEffect(new MobEffectInstance(MobEffects.SATURATION, 100, 1));
            player.sendSystemMessage(Component.literal("§aThe totem restores your vitality!"));
            // 1200 ticks is the 60-second cooldown shown in the tooltip.
            player.getCooldowns().addCooldown(this, 1200);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
