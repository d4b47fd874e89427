/*
 * Single-use item that throws every living entity within twelve blocks of the user sharply upward,
 * then holds them up with a short Levitation effect. The query has no filter, so the user is
 * launched too. Each entity hit keeps its horizontal motion, and the number launched is reported
 * in chat.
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

/** Gravity Bomb — launches mobs upward and sends you flying. */
public class GravityBombItem extends Item {
    public GravityBombItem(Properties p) { super(p); }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§cInstabilizes local gravity."));
        tip.add(Component.literal("§7Right-click: §elaunch ALL entities§7 (12 block radius) upward."));
        tip.add(Component.literal("§8Single use. 2s for yourself to run."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            net.minecraft.world.phys.AABB box = player.getBoundingBox().inflate(12);
            List<net.minecraft.world.entity.LivingEntity> entities =
                    level.getEntitiesOfClass(net.minecraft.world.entity.LivingEntity.class, box);
            for (var e : entities) {
                // Vertical speed is replaced, not added to: 3.5 plus a random value in [0, 1), so
                // from 3.5 to just under 4.5.
                e.setDeltaMovement(e.getDeltaMovement().x, 3.5 + Math.random(), e.getDeltaMovement().z);
                // 60 ticks, 3 seconds, of Levitation II.
                e.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 60, 1));
                // Marks the entity so its new velocity is sent to clients.
                e.hurtMarked = true;
            }
            player.sendSystemMessage(Component.literal("§cGravity Bomb: §e" + entities.size() + "§c entities launched!"));
            // Consumed outside creative mode.
            if (!player.isCreative()) player.getItemInHand(hand).shrink(1);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
