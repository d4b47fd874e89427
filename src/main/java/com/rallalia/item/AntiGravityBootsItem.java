/*
 * Boots that hold a sneaking wearer up. On each server inventory tick the item checks that it is
 * the very stack in the feet slot. If so, and the player is sneaking, it sets the player's
 * vertical speed to a fixed upward value and clears the fall distance.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class AntiGravityBootsItem extends ArmorItem {
    public AntiGravityBootsItem(Holder<ArmorMaterial> mat, Properties properties) {
        super(mat, ArmorItem.Type.BOOTS, properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("§5These boots defy physics."));
        tooltip.add(Component.literal("§7Wear in boots slot + §5sneak§7 = walk on ceilings!"));
        tooltip.add(Component.literal("§8(Applies strong upward force when worn + sneaking)"));
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (!(entity instanceof Player player)) return;
        // An identity check on the stack itself, so a second pair carried elsewhere in the
        // inventory does nothing.
        boolean isBoots = player.getItemBySlot(EquipmentSlot.FEET) == stack;
        if (!isBoots) return;

        if (player.isShiftKeyDown() && !level.isClientSide) {
            // Push player upward gently
            player.setDeltaMovement(
                player.getDeltaMovement().x,
                0.2,
                player.getDeltaMovement().z
            );
            // Without hurtMarked the new motion isn't pushed to the client.
            player.hurtMarked = true;
            // Clearing the fall distance every tick means a player who stops sneaking in mid-air
            // only counts fall damage from that point.
            player.fallDistance = 0;
        }
    }
}
