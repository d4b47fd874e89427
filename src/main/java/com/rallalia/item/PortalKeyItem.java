/*
 * Portal key that stores a destination name under the boundDim key of the stack's custom data.
 * When used, it runs the warp command for that name as the player. bind writes the name, sneak-use
 * removes it, and the tooltip reads it back to show whether the key is bound. Binding and
 * unbinding rewrite only that one key, so other custom data on the stack is kept.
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

/**
 * Portal Key — can be bound to a warp via /bindkey.
 * Stores the warp name in the item's custom data. Right-click with it to warp.
 */
public class PortalKeyItem extends Item {
    public PortalKeyItem(Properties props) { super(props); }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext ctx, List<Component> tooltip, TooltipFlag flag) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        // Only whether boundDim is present decides the bound state, the same test that use
        // applies.
        if (data != null && data.copyTag().contains("boundDim")) {
            String dim = data.copyTag().getString("boundDim");
            tooltip.add(Component.literal("§aBound to: §e" + dim));
            tooltip.add(Component.literal("§7Right-click to warp there. Sneak+use to unbind."));
        } else {
            tooltip.add(Component.literal("§7§oNot bound to any dimension."));
            tooltip.add(Component.literal("§8Use §e/bindkey <dimname>§8 to bind this key."));
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // The client returns pass without touching the stack; binding changes and the command run
        // happen only on the server.
        if (level.isClientSide) return InteractionResultHolder.pass(player.getItemInHand(hand));
        ItemStack stack = player.getItemInHand(hand);

        if (player.isShiftKeyDown()) {
            // Unbind
            stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, e -> {
                // copyTag gives a separate tag to edit, and CustomData.of wraps the result as the
                // new component.
                CompoundTag t = e.copyTag(); t.remove("boundDim"); return CustomData.of(t);
            });
            player.sendSystemMessage(Component.literal("§7Portal Key unbound."));
            return InteractionResultHolder.success(stack);
        }

        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        if (data != null && data.copyTag().contains("boundDim")) {
            String dim = data.copyTag().getString("boundDim");
            // The command runs with the player's own command source, so the player's permissions
            // and position apply; for example, a boundDim of "spawn" issues "warp spawn".
            player.getServer().getCommands().performPrefixedCommand(player.createCommandSourceStack(), "warp " + dim);
        } else {
            player.sendSystemMessage(Component.literal("§cThis key has no destination. Use §e/bindkey <dim>§c."));
        }
        return InteractionResultHolder.success(stack);
    }

    /** Static helper — bind this key to a warp name */
    public static void bind(ItemStack stack, String dimName) {
        // Replaces any earlier binding and keeps other custom data keys; the name is stored as
        // given, with no check that such a warp exists.
        stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, e -> {
            CompoundTag t = e.copyTag(); t.putString("boundDim", dimName); return CustomData.of(t);
        });
    }
}
