/*
 * Sends the user, on right-click, every dimension name in the server's save data, each with a
 * six-character hex tag. The tag is taken from the first long drawn from
 * DimensionFactory.seededRng, seeded with the name plus ":type". Each server-side use ends with a
 * one-second cooldown.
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

/** Compass — lists all known dimensions with their seed hashes. */
public class DimensionCompassItem extends Item {
    public DimensionCompassItem(Properties p) { super(p); }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§6Points toward all known dimensions."));
        tip.add(Component.literal("§8Right-click to list all dimensions + seed hashes."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            var data = com.rallalia.data.DimensionSaveData.get(((ServerPlayer)player).getServer());
            var dims = data.getAllDimensions();
            // An empty set gets a single line instead of a header with a count of 0.
            if (dims.isEmpty()) {
                player.sendSystemMessage(Component.literal("§7No dimensions discovered yet."));
            } else {
                player.sendSystemMessage(Component.literal("§6━━ Known Dimensions (" + dims.size() + ") ━━"));
                for (String d : dims) {
                    // The ":type" suffix seeds from a string distinct from the bare name; only the
                    // first value drawn is used.
                    long hash = com.rallalia.dimension.DimensionFactory.seededRng(d + ":type").nextLong();
                    player.sendSystemMessage(Component.literal(
                            "  §e" + d + " §8[" + Long.toHexString(hash).substring(0,6).toUpperCase() + "]"));
                }
            }
            // 20 ticks, one second, applied whether or not any names were listed.
            player.getCooldowns().addCooldown(this, 20);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
