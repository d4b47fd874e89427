/*
 * Sets living entities near the user on fire when right-clicked, reports how many were hit and
 * starts a 15-second cooldown. The search, ignition and cooldown run only on the server; the
 * client just returns success.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class InfernoGauntletItem extends Item {
    public InfernoGauntletItem(Properties props) { super(props); }
    @Override public void appendHoverText(ItemStack s, Item.TooltipContext ctx, List<Component> tip, TooltipFlag f) {
        tip.add(Component.literal("§cForged in a star's core."));
        tip.add(Component.literal("§7Right-click: §cset all nearby mobs ablaze§7 (10 blocks, 10s fire)."));
        tip.add(Component.literal("§815s cooldown."));
    }
    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            // Grows the player's bounding box by 10 blocks on every side, so reach is measured
            // from the edges of the box rather than from the player's centre.
            AABB box = player.getBoundingBox().inflate(10);
            // Any LivingEntity except the user counts, so other players and passive animals are
            // ignited too.
            List<LivingEntity> mobs = level.getEntitiesOfClass(LivingEntity.class, box, e -> e != player);
            // 200 ticks is 10 seconds of burning; the 300-tick cooldown below is 15 seconds.
            mobs.forEach(e -> e.setRemainingFireTicks(200));
            player.sendSystemMessage(Component.literal("§c🔥 " + mobs.size() + " mobs ignited!"));
            player.getCooldowns().addCooldown(this, 300);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
