/*
 * Boots that keep Slow Falling and Jump Boost on the wearer. On each inventory tick, if this exact
 * stack is in the feet slot, the item adds each effect for 80 ticks whenever the player does not
 * already have it. Before it runs out, the effect is left alone; once it is gone, it is added
 * again.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CloudWalkerItem extends ArmorItem {
    public CloudWalkerItem(Holder<ArmorMaterial> mat, Properties properties) {
        super(mat, Type.BOOTS, properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("§fBoots spun from solidified cloud."));
        tooltip.add(Component.literal("§7Wear in boots slot: §fSlow Falling§7 + §aJump Boost§7 always active."));
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (entity instanceof Player player) {
            // Compared by identity, so only the worn stack applies effects; a spare pair elsewhere
            // in the inventory does not.
            if (player.getItemBySlot(EquipmentSlot.FEET) != stack) return;
            // The check is whether the effect is present at all. Any existing Slow Falling,
            // whatever its level or source, stops this one from being added until it ends.
            if (!player.hasEffect(net.minecraft.world.effect.MobEffects.SLOW_FALLING))
                player.addEffect(new MobEffectInstance(net.minecraft.world.effect.MobEffects.SLOW_FALLING, 80, 0, false, false));
            if (!player.hasEffect(net.minecraft.world.effect.MobEffects.JUMP))
                player.addEffect(new MobEffectInstance(net.minecraft.world.effect.MobEffects.JUMP, 80, 0, false, false));
        }
    }
}
