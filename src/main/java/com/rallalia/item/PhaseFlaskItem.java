/*
 * Consumable that applies four short effects on right-click, Resistance, Slow Falling,
 * Invisibility and Speed, and starts a 30-second cooldown. Effects and cooldown are set only on
 * the server, while the stack is shrunk on both sides.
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

public class PhaseFlaskItem extends Item {
    public PhaseFlaskItem(Properties props) { super(props); }
    @Override public void appendHoverText(ItemStack s, Item.TooltipContext ctx, List<Component> tip, TooltipFlag f) {
        tip.add(Component.literal("§7Your form becomes untethered."));
        tip.add(Component.literal("§785s phase shift: resistance, slow fall, invisibility"));
    }
    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            // Amplifier 4 is Resistance V, which blocks all damage that Resistance reduces, for
            // 100 ticks (5 s).
            player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 4));
            // The effects end at different times: Slow Falling after 6 s, Invisibility after 5 s
            // and Speed II after 4 s.
            player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 120, 0));
            player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 100, 0));
            player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 80, 1));
            player.sendSystemMessage(Component.literal("§5You phase through reality briefly..."));
            player.getCooldowns().addCooldown(this, 600);
        }
        ItemStack stack = player.getItemInHand(hand);
        // This runs outside the server check, so the client's copy of the stack shrinks at the
        // same moment; creative players keep the flask.
        if (!player.isCreative()) stack.shrink(1);
        return InteractionResultHolder.success(stack);
    }
}
