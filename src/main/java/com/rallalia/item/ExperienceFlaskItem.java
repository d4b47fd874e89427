/*
 * A single-use item that gives 100 experience points on the server side and removes one from the
 * stack unless the player is in creative mode. Its tooltip states both facts.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ExperienceFlaskItem extends Item {
    public ExperienceFlaskItem(Properties props) { super(props); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§aBottled experience, glowing faintly."));
        tip.add(Component.literal("§7Right-click: gain §a100 XP§7. Single use."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // The client also reports success but changes nothing, so the points and the shrink happen
        // once, on the server.
        if (!level.isClientSide) {
            player.giveExperiencePoints(100);
            player.sendSystemMessage(Component.literal("§aYou absorb the flask's experience!"));
            if (!player.isCreative()) {
                player.getItemInHand(hand).shrink(1);
            }
        }
        // Read after the shrink, so a stack of one comes back empty; the tests expect "main hand:
        // empty" after one use.
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
