/*
 * Server-side dash: sets the player's velocity along the look direction, marks it for sending to
 * the client, then starts an 8 s cooldown.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class StarFragmentItem extends Item {
    public StarFragmentItem(Properties p) { super(p); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§eA shard of compressed starlight."));
        tip.add(Component.literal("§7Right-click: §bDash forward§7 at warp speed."));
        tip.add(Component.literal("§88s cooldown."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            Vec3 look = player.getLookAngle();
            // Look is a unit vector, so the speed is 3.5 blocks per tick plus 0.3 extra upward;
            // the current motion is replaced rather than added to.
            player.setDeltaMovement(look.x * 3.5, look.y * 3.5 + 0.3, look.z * 3.5);
            // hurtMarked makes the server send this velocity change to the player's client.
            player.hurtMarked = true;
            // 160 ticks is 8 s.
            player.getCooldowns().addCooldown(this, 160);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
