/*
 * Single-use item that slows every other living entity near the user almost to a stop for three
 * seconds, then reports how many were hit. The area is the user's bounding box grown by ten blocks
 * on each side, so it is a box, not a sphere.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/** Frozen Heart — freezes all other living entities in 10 blocks for 3 seconds. */
public class FrozenHeartItem extends Item {
    public FrozenHeartItem(Properties p) { super(p); }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§bStill beating. Very slowly."));
        tip.add(Component.literal("§7Right-click: §bfreeze§7 all mobs within 10 blocks (3s). Single use."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            net.minecraft.world.phys.AABB box = player.getBoundingBox().inflate(10);
            // The filter leaves out only the user, so other players are hit as well.
            List<net.minecraft.world.entity.LivingEntity> mobs =
                    level.getEntitiesOfClass(net.minecraft.world.entity.LivingEntity.class, box,
                    e -> e != player);
            for (var e : mobs) {
                // 60 ticks is 3 seconds, and amplifier 9 is Slowness X. The two flags make the
                // effect non-ambient with visible particles.
                e.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 9, false, true));
            }
            player.sendSystemMessage(Component.literal("§bFrozen Heart pulses! §e"
                    + mobs.size() + "§b mobs freeze!"));
            // Used up outside creative mode, even when no entity was in range.
            if (!player.isCreative()) player.getItemInHand(hand).shrink(1);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
