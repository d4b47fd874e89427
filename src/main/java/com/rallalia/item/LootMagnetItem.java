/*
 * Launches dropped items and experience orbs within 24 blocks toward the user when right-clicked,
 * then reports both counts and starts a 3-second cooldown. Both lists come from the same box and
 * are handled in two separate loops. Everything runs only on the server.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LootMagnetItem extends Item {
    public LootMagnetItem(Properties props) { super(props); }
    @Override public void appendHoverText(ItemStack s, Item.TooltipContext ctx, List<Component> tip, TooltipFlag f) {
        tip.add(Component.literal("§6Pulls dropped items and XP orbs toward you."));
        tip.add(Component.literal("§7Right-click to vacuum §eall loot§7 within 24 blocks."));
        tip.add(Component.literal("§83s cooldown."));
    }
    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            AABB box = player.getBoundingBox().inflate(24);
            java.util.List<ItemEntity> items = level.getEntitiesOfClass(ItemEntity.class, box);
            java.util.List<ExperienceOrb> orbs = level.getEntitiesOfClass(ExperienceOrb.class, box);
            for (ItemEntity ie : items) {
                // The direction from entity to player is normalized and scaled to 2.5 blocks per
                // tick, so every item gets the same speed whatever its distance: with the player
                // at the origin and an item at (10, 0, 0), the difference (-10, 0, 0) becomes (-1,
                // 0, 0) and then (-2.5, 0, 0).
                Vec3 diff = player.position().subtract(ie.position()).normalize().scale(2.5);
                // Setting hurtMarked makes the server send the new velocity to clients, so the
                // launch is visible right away.
                ie.setDeltaMovement(diff); ie.hurtMarked = true;
            }
            for (ExperienceOrb orb : orbs) {
                Vec3 diff = player.position().subtract(orb.position()).normalize().scale(2.5);
                orb.setDeltaMovement(diff);
            }
            player.sendSystemMessage(Component.literal("§6Vacuumed §e" + items.size() + "§6 items and §e" + orbs.size() + "§6 XP orbs!"));
            // 60 ticks is the 3-second cooldown from the tooltip.
            player.getCooldowns().addCooldown(this, 60);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
