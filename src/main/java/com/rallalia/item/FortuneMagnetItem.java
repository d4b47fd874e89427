/*
 * On right-click, grants the user Luck and Haste for two minutes, on the server side only, and
 * locks the item for five minutes.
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

/** Fortune Magnet — applies Luck IV + Haste III for 2 minutes. */
public class FortuneMagnetItem extends Item {
    public FortuneMagnetItem(Properties p) { super(p); }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§6Draws fortune to your pickaxe."));
        tip.add(Component.literal("§7Right-click: §6Luck IV§7 + §eHaste III§7 for 2 min. 5 min cooldown."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            // 2400 ticks is 2 minutes at 20 ticks per second. Amplifiers count from zero, so 3
            // here and 2 below are one less than the level shown.
            player.addEffect(new MobEffectInstance(MobEffects.LUCK,        2400, 3));  // Luck IV
            player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED,   2400, 2));  // Haste III
            player.sendSystemMessage(Component.literal("§6Fortune favours the bold!"));
            // 6000 ticks is 5 minutes, counted from use, so after the effects end another 3
            // minutes pass before the item can be used again.
            player.getCooldowns().addCooldown(this, 6000);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
