/*
 * Yanks every Mob within 16 blocks toward a point just above the user when right-clicked, reports
 * how many were moved and starts a 5-second cooldown. The search and the velocity changes run only
 * on the server.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MobMagnetItem extends Item {
    public MobMagnetItem(Properties props) { super(props); }
    @Override public void appendHoverText(ItemStack s, Item.TooltipContext ctx, List<Component> tip, TooltipFlag f) {
        tip.add(Component.literal("§cPulls all nearby mobs toward you."));
        tip.add(Component.literal("§7Right-click to activate. §8Radius: 16 blocks. 5s cooldown."));
        tip.add(Component.literal("§cWarning: §8includes hostile mobs. Good luck."));
    }
    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            AABB box = player.getBoundingBox().inflate(16);
            // Mob covers only AI-driven creatures, so players, armour stands and item entities are
            // not pulled.
            List<Mob> mobs = level.getEntitiesOfClass(Mob.class, box);
            // Aiming one block above the player's feet gives the pull an upward tilt for mobs
            // standing level with the user.
            Vec3 playerPos = player.position().add(0, 1, 0);
            for (Mob mob : mobs) {
                // Each mob gets 1.8 blocks per tick whatever its distance: with the player at the
                // origin and a mob at (0, 0, -4), the difference (0, 1, 4) has length about 4.12,
                // giving a velocity of about (0, 0.44, 1.75).
                Vec3 diff = playerPos.subtract(mob.position()).normalize().scale(1.8);
                mob.setDeltaMovement(diff);
                // Flags the mob so the server sends its new velocity to clients.
                mob.hurtMarked = true;
            }
            player.sendSystemMessage(Component.literal("§cMagnet pulls §e" + mobs.size() + "§c mobs toward you!"));
            player.getCooldowns().addCooldown(this, 100);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
