/*
 * An item that toggles a name tag above the player showing the dimension they are in. The server
 * keeps the UUIDs of players whose tag is on in `ACTIVE`. Each use flips that membership, sets or
 * clears the player's custom name to match, and starts a short cooldown.
 */
package com.rallalia.item;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class DimNameTagItem extends Item {

    // Players who currently have the dimension tag shown
    public static final java.util.Set<UUID> ACTIVE = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public DimNameTagItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("§7Displays your dimension above your head."));
        tooltip.add(Component.literal("§8Right-click to toggle."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            String dim = level.dimension().location().getPath();
            // `remove` both tests and clears membership in one step. True means the tag was on and
            // is now being turned off; false falls through to turning it on.
            if (ACTIVE.remove(player.getUUID())) {
                // Clearing the custom name removes any other custom name the player had as well.
                player.setCustomName(null);
                player.setCustomNameVisible(false);
                player.sendSystemMessage(Component.literal("§7Dim tag hidden."));
            } else {
                ACTIVE.add(player.getUUID());
                // Only the path of the dimension id is shown, so `minecraft:the_nether` appears as
                // "[the_nether]". The text is fixed at the time of use.
                player.setCustomName(Component.literal("§e[" + dim + "]"));
                player.setCustomNameVisible(true);
                player.sendSystemMessage(Component.literal("§7Dim tag shown: §e" + dim));
            }
            // 10 ticks, half a second, so a held button does not flip the tag on and off again.
            player.getCooldowns().addCooldown(this, 10);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
