/*
 * Lets a player announce in chat, on right-click, their dimension and rounded coordinates to every
 * player on the server, then locks the item for ten seconds. Only the server-side branch of use
 * does anything; the tooltip text is fixed.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/** Broadcaster — announces your current dimension to the whole server. */
public class DimensionBroadcasterItem extends Item {
    public DimensionBroadcasterItem(Properties p) { super(p); }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§dBroadcast your current dimension to everyone."));
        tip.add(Component.literal("§8Right-click to announce your location. 10s cooldown."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Runs only on the logical server; the client side goes straight to returning success.
        if (!level.isClientSide) {
            // getPath drops the namespace, so a level keyed minecraft:the_nether is announced as
            // the_nether.
            String dim = level.dimension().location().getPath();
            // The (int) casts truncate toward zero, so X -3.7 is shown as -3 and 3.7 as 3.
            String msg = "§d[Broadcaster] §e" + player.getName().getString()
                    + " §7is in dimension §e" + dim
                    + " §7at §fX" + (int)player.getX()
                    + " Y" + (int)player.getY()
                    + " Z" + (int)player.getZ();
            ((ServerPlayer)player).getServer().getPlayerList()
                    .broadcastSystemMessage(Component.literal(msg), false);
            // 200 ticks is 10 seconds at the normal 20 ticks per second.
            player.getCooldowns().addCooldown(this, 200);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
