/*
 * A waypoint item that stores one location in its custom data under the keys wDim, wX, wY and wZ.
 * Sneak-use on the server writes the player's current dimension path and block position. A plain
 * use reports the stored waypoint in chat. The tooltip shows the same values. In both the tooltip
 * and the report, the presence of wDim decides whether a waypoint exists.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public class DimensionBeaconItem extends Item {

    public DimensionBeaconItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        // `copyTag` returns a copy, so reading here never changes the stack's data.
        if (data != null && data.copyTag().contains("wDim")) {
            CompoundTag tag = data.copyTag();
            tooltip.add(Component.literal("§eWaypoint: §f" + tag.getString("wDim")));
            // Missing coordinate keys read back as 0 under the usual NBT getters, so only wDim is
            // checked.
            tooltip.add(Component.literal("§e X" + tag.getInt("wX") + " Y" + tag.getInt("wY") + " Z" + tag.getInt("wZ")));
        } else {
            tooltip.add(Component.literal("§7§oNo waypoint marked. Sneak+use to set."));
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // The client returns pass and leaves all reads and writes to the server.
        if (level.isClientSide) return InteractionResultHolder.pass(player.getItemInHand(hand));

        ItemStack stack = player.getItemInHand(hand);
        if (player.isShiftKeyDown()) {
            // Only the path is stored, so dimensions in different namespaces that share a path,
            // such as `rallalia:foo` and `minecraft:foo`, are both saved as "foo".
            String dim = level.dimension().location().getPath();
            // `update` starts from `CustomData.EMPTY` when the stack has no custom data. It copies
            // the tag before writing, so other keys on the stack survive and the old component is
            // not changed in place; a new waypoint overwrites the four keys.
            stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, existing -> {
                CompoundTag newTag = existing.copyTag();
                newTag.putString("wDim", dim);
                // Block coordinates are the floored position, so standing at x = -3.4 stores -4.
                newTag.putInt("wX", player.getBlockX());
                newTag.putInt("wY", player.getBlockY());
                newTag.putInt("wZ", player.getBlockZ());
                return CustomData.of(newTag);
            });
            player.sendSystemMessage(Component.literal("§eWaypoint set in §f" + dim));
        } else {
            CustomData data = stack.get(DataComponents.CUSTOM_DATA);
            if (data != null && data.copyTag().contains("wDim")) {
                CompoundTag tag = data.copyTag();
                player.sendSystemMessage(Component.literal(
                    "§eWaypoint: §f" + tag.getString("wDim") +
                    " §eat X" + tag.getInt("wX") +
                    " Y" + tag.getInt("wY") +
                    " Z" + tag.getInt("wZ")));
            } else {
                player.sendSystemMessage(Component.literal("§cNo waypoint set. Sneak+use to mark one."));
            }
        }

        // A 5-tick cooldown is set after both setting and showing a waypoint, so one held press
        // does not repeat the message.
        player.getCooldowns().addCooldown(this, 5);
        return InteractionResultHolder.success(stack);
    }
}
