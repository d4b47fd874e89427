/*
 * Server-side shockwave: finds living entities near the player and keeps those roughly in front of
 * the look direction. Each one takes 4 damage and is thrown forward and up, and then a 60-tick (3
 * s) cooldown starts.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SonicBoomItem extends Item {
    public SonicBoomItem(Properties p) { super(p); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§bEmits a focused shockwave."));
        tip.add(Component.literal("§7Right-click: §bknock back + 4 damage§7 to all mobs in front (10 blocks)."));
        tip.add(Component.literal("§83s cooldown."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            Vec3 look = player.getLookAngle();
            // The search area is the player's bounding box grown by 12 on every side, so it is a
            // box and not a sphere; the lambda drops the player.
            List<LivingEntity> mobs = level.getEntitiesOfClass(LivingEntity.class,
                    player.getBoundingBox().inflate(12.0),
                    e -> e != player);
            DamageSource src = level.damageSources().generic();
            for (LivingEntity mob : mobs) {
                Vec3 diff = mob.position().subtract(player.position());
                // The dot product of two unit vectors is the cosine of the angle between them, so
                // > 0.5 keeps entities within 60 degrees of the look. A mob straight ahead gives
                // 1.0, one directly to the side gives 0, and one at the player's exact position
                // normalises to zero and is skipped.
                if (diff.normalize().dot(look) > 0.5) {
                    mob.hurt(src, 4.0f);
                    // Motion is replaced with the look times 3 plus 0.8 upward; hurtMarked makes
                    // the server send that new velocity to clients.
                    mob.setDeltaMovement(look.scale(3.0).add(0, 0.8, 0));
                    mob.hurtMarked = true;
                }
            }
            player.getCooldowns().addCooldown(this, 60);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
