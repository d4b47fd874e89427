/*
 * Advances the server's day time to the start of the next day when right-clicked, tells the
 * player, and uses up one item outside creative mode. All changes run on the logical server, while
 * the client side returns success without touching the world.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class TimeDustItem extends Item {
    public TimeDustItem(Properties props) { super(props); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("§bCompressed time, barely contained."));
        tooltip.add(Component.literal("§7Right-click: §eskip to next dawn§7. Single use."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            ServerLevel serverLevel = (ServerLevel) level;
            long now = serverLevel.getDayTime();
            // Jump to next sunrise (tick 0 of next 24000-tick day)
            long next = (now / Level.TICKS_PER_DAY + 1) * Level.TICKS_PER_DAY;
            serverLevel.setDayTime(next);
            player.sendSystemMessage(Component.literal("§bTime lurches forward... it is now dawn."));
            if (!player.isCreative()) player.getItemInHand(hand).shrink(1);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
