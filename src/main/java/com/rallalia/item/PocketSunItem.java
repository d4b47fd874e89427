/*
 * Single-use item that sets the world to noon and clears the weather on right-click, then uses
 * itself up unless the user is in creative mode. All world changes are made on the server.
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

public class PocketSunItem extends Item {
    public PocketSunItem(Properties props) { super(props); }
    @Override public void appendHoverText(ItemStack s, Item.TooltipContext ctx, List<Component> tip, TooltipFlag f) {
        tip.add(Component.literal("§eA miniature sun, slightly warm to hold."));
        tip.add(Component.literal("§7Right-click: §eclear weather + set to noon§7. Single use."));
    }
    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            // The cast holds because this branch runs only on the logical server.
            ServerLevel sl = (ServerLevel) level;
            // 6000 is noon on the 24000-tick day cycle.
            sl.setDayTime(6000);
            // Sets 6000 ticks (5 minutes) of clear weather with zero rain time, and turns both
            // rain and thunder off.
            sl.setWeatherParameters(6000, 0, false, false);
            player.sendSystemMessage(Component.literal("§eThe pocket sun activates! It is high noon."));
            if (!player.isCreative()) player.getItemInHand(hand).shrink(1);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
