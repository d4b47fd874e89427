/*
 * Single-use item that, on the server, sets the current level to rain with thunder for 600 ticks,
 * tells the player, and uses up one item unless the player is in creative mode.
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

public class RainbowItem extends Item {
    public RainbowItem(Properties p) { super(p); }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§bSingle use. Causes an immediate §dtempest§b."));
        tip.add(Component.literal("§7Right-click: max thunder + lightning for 30s."));
        tip.add(Component.literal("§8Because sometimes you just need a dramatic storm."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // The pattern match gives the ServerLevel that setWeatherParameters needs; on the client
        // nothing changes, but success is still returned.
        if (!level.isClientSide && level instanceof ServerLevel sl) {
            // 600 ticks (30s) of rain and thunder
            sl.setWeatherParameters(0, 600, true, true);
            player.sendSystemMessage(Component.literal("§bThe sky tears open with fury!"));
            // shrink(1) on a stack of one empties it; creative players keep the item.
            if (!player.isCreative()) player.getItemInHand(hand).shrink(1);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
