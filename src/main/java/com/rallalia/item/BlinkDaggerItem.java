/*
 * A reusable teleport item. On the server it casts a 20-block look ray and teleports the player
 * either onto the face of the block it hits or to the point 20 blocks along the look direction.
 * Then it puts the item on cooldown.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BlinkDaggerItem extends Item {
    public BlinkDaggerItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("§5A blade that cuts through space."));
        tooltip.add(Component.literal("§7Right-click: §5blink§7 to where you're looking (20 blocks)."));
        tooltip.add(Component.literal("§83s cooldown."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer) {
            // A reach of 20 blocks with fluids ignored, so the ray passes through water and lava
            // to the block beyond.
            net.minecraft.world.phys.HitResult hit = player.pick(20.0, 0.0F, false);
            if (hit.getType() == net.minecraft.world.phys.HitResult.Type.BLOCK) {
                net.minecraft.world.phys.BlockHitResult blockHit = (net.minecraft.world.phys.BlockHitResult) hit;
                // Stepping out by the hit face gives the empty cell in front of the block. For
                // example, hitting the top of the block at (10, 64, 5) targets (10, 65, 5), and
                // the player lands centred at (10.5, 65, 5.5).
                net.minecraft.core.BlockPos pos = blockHit.getBlockPos().relative(blockHit.getDirection());
                serverPlayer.teleportTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
            } else {
                // When no block is hit, the unit look vector is scaled by 20. Looking straight
                // ahead along +X from (0, 70, 0) moves the player to (20, 70, 0).
                net.minecraft.world.phys.Vec3 look = player.getLookAngle();
                serverPlayer.teleportTo(
                    player.getX() + look.x * 20,
                    player.getY() + look.y * 20,
                    player.getZ() + look.z * 20
                );
            }
            // 60 ticks is 3 seconds, matching the tooltip. The cooldown is set only after a
            // teleport on the server.
            player.getCooldowns().addCooldown(this, 60);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
