/*
 * Flings every experience orb near the player toward them once per use, reports how many were
 * found, and sets a two-second cooldown.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class XPVacuumItem extends Item {
    public XPVacuumItem(Properties props) { super(props); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("§aA vacuum for experience."));
        tooltip.add(Component.literal("§7Right-click: pull ALL XP orbs within 32 blocks."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            // inflate(32) grows the bounding box by 32 on each side, so the search area is a box
            // rather than a sphere and its corners reach well past 32 blocks.
            List<ExperienceOrb> orbs = level.getEntitiesOfClass(ExperienceOrb.class,
                player.getBoundingBox().inflate(32));
            for (ExperienceOrb orb : orbs) {
                // Move orb toward player
                orb.setDeltaMovement(player.position().subtract(orb.position()).normalize().scale(2.0));
            }
            player.sendSystemMessage(Component.literal("§aVacuumed §e" + orbs.size() + " §aXP orbs!"));
            player.getCooldowns().addCooldown(this, 40);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
