/*
 * Stores a dimension name in an item stack's custom data and, on use, resolves that name to a
 * dimension under the rallalia namespace, opens or creates its level through DimensionFactory,
 * records the name in DimensionSaveData and hands the player to WarpCommand for placement on the
 * surface. forDimension and getBoundDim are the write and read sides of the same DIM_KEY entry,
 * and both the tooltip and use branch on whether getBoundDim returns null.
 */
package com.rallalia.item;

import com.rallalia.command.WarpCommand;
import com.rallalia.data.DimensionSaveData;
import com.rallalia.dimension.DimensionFactory;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

/**
 * Warp Scroll — single-use item bound to a dimension name stored in its custom data.
 *
 * Right-click → opens the bound dimension, teleports the player to its surface
 * and consumes the scroll (outside creative mode).
 */
public class WarpScrollItem extends Item {

    private static final String DIM_KEY = "dim";

    public WarpScrollItem(Properties props) {
        super(props);
    }

    /**
     * Copies the existing tag so other custom data keys survive, overwrites any earlier binding,
     * and starts from an empty tag when the stack has no custom data; the same stack is returned
     * for chaining.
     */
    public static ItemStack forDimension(ItemStack stack, String dimName) {
        stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, existing -> {
            CompoundTag tag = existing.copyTag();
            tag.putString(DIM_KEY, dimName);
            return CustomData.of(tag);
        });
        return stack;
    }

    /**
     * Returns null both when the stack has no custom data and when the key is absent, and callers
     * treat either case as unbound.
     */
    public static String getBoundDim(ItemStack stack) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        if (data == null) return null;
        CompoundTag tag = data.copyTag();
        return tag.contains(DIM_KEY) ? tag.getString(DIM_KEY) : null;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tooltip, TooltipFlag flag) {
        String dim = getBoundDim(stack);
        if (dim != null) {
            tooltip.add(Component.literal("§7Bound to: §e" + dim));
            tooltip.add(Component.literal("§7Right-click to warp. Single use."));
        } else {
            tooltip.add(Component.literal("§7Unbound. Use §e/warpscroll <dim>§7 to bind."));
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (level.isClientSide) return InteractionResultHolder.pass(player.getItemInHand(hand));

        ItemStack stack = player.getItemInHand(hand);
        String dimName = getBoundDim(stack);

        if (dimName == null) {
            player.sendSystemMessage(Component.literal("§cThis scroll is unbound! Use /warpscroll <dimension>."));
            return InteractionResultHolder.fail(stack);
        }

        ServerPlayer serverPlayer = (ServerPlayer) player;
        // The bound name becomes the path under the "rallalia" namespace.
        ResourceLocation dimId = ResourceLocation.fromNamespaceAndPath("rallalia", dimName);
        ResourceKey<Level> dimKey = ResourceKey.create(Registries.DIMENSION, dimId);
        DimensionSaveData saveData = DimensionSaveData.get(serverPlayer.getServer());

        ServerLevel targetLevel;
        // Opening the level comes first, so a failure returns before the name is recorded or the
        // scroll consumed, leaving it usable.
        try {
            targetLevel = DimensionFactory.getOrCreateLevel(serverPlayer.getServer(), dimKey);
        } catch (Exception e) {
            player.sendSystemMessage(Component.literal("§cFailed to open portal: " + e.getMessage()));
            return InteractionResultHolder.fail(stack);
        }
        // The check keeps a name from being added again on repeated warps to the same dimension.
        if (!saveData.hasDimension(dimName)) saveData.addDimension(dimName);

        // The scroll is removed before teleporting, so the stack returned below may already be
        // empty.
        if (!player.isCreative()) stack.shrink(1);
        WarpCommand.teleportToSurface(serverPlayer, targetLevel);
        player.sendSystemMessage(Component.literal("§6The scroll tears open a rift to §e" + dimName + "§6!"));

        return InteractionResultHolder.success(stack);
    }
}
