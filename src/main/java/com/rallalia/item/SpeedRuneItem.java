/*
 * A single-use rune. On the server it grants a Speed effect and sends a message, then removes one
 * rune from the stack unless the player is in creative mode.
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

public class SpeedRuneItem extends Item {
    public SpeedRuneItem(Properties props) { super(props); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§bA rune humming with swiftness."));
        tip.add(Component.literal("§7Right-click: §bSpeed II§7 for 1 minute. Single use."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            // Speed II for 1200 ticks, 1 minute.
            player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1200, 1));
            player.sendSystemMessage(Component.literal("§bThe rune fills you with speed!"));
            // Creative players keep the rune, so in creative one rune can be used any number of
            // times.
            if (!player.isCreative()) {
                player.getItemInHand(hand).shrink(1);
            }
        }
        // The stack is read after the shrink, so a last rune comes back empty. The client returns
        // the same success without touching the stack.
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
