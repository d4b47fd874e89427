/*
 * Reports the current dimension's identifier, world seed, vertical range and sky, ceiling and
 * ultra-warm flags to the player as one multi-line chat message, then applies a short cooldown.
 * Everything is read from the level and its dimension type on the server; nothing in the world
 * changes.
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

public class WorldSeedDetectorItem extends Item {
    public WorldSeedDetectorItem(Properties props) { super(props); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("§7Reads the fabric of the current dimension."));
        tooltip.add(Component.literal("§8Right-click to display dimension stats."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            // The cast holds because only the server side reaches this line, and the seed is read
            // from ServerLevel.
            long seed  = ((ServerLevel)level).getSeed();
            String dim = level.dimension().location().toString();
            boolean hasCeil = level.dimensionType().hasCeiling();
            boolean warm    = level.dimensionType().ultraWarm();
            int minY        = level.dimensionType().minY();
            // The upper figure is minY plus height, one past the highest block: minY -64 with
            // height 384 prints -64 to 320, while the top block sits at Y 319.
            player.sendSystemMessage(Component.literal(
                "§6━━━ Dimension Info ━━━\n" +
                "§eDim: §f" + dim + "\n" +
                "§eSeed: §f" + seed + "\n" +
                "§eY: §f" + minY + " to " + (minY + level.dimensionType().height()) + "\n" +
                "§eSky: §f" + (level.dimensionType().hasSkyLight() ? "Yes" : "No") +
                "  §eCeil: §f" + (hasCeil ? "Yes" : "No") +
                "  §eWarm: §f" + (warm ? "Yes" : "No")
            ));
            // 20 ticks is one second.
            player.getCooldowns().addCooldown(this, 20);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
