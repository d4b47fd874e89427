/*
 * Grants short defensive effects on right-click, Resistance for 8 seconds and Absorption for 2,
 * then starts a 30-second cooldown. Effects and cooldown are applied only on the server.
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

public class MirrorShieldItem extends Item {
    public MirrorShieldItem(Properties props) { super(props); }
    @Override public void appendHoverText(ItemStack s, Item.TooltipContext ctx, List<Component> tip, TooltipFlag f) {
        tip.add(Component.literal("§7A shield forged from reflected light."));
        tip.add(Component.literal("§7Right-click: §bResistance IV§7 for 8s + §6Absorption§7 for 2s."));
        tip.add(Component.literal("§830s cooldown."));
    }
    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            // 160 ticks is 8 seconds, and amplifier 3 is level IV, matching the tooltip.
            player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 160, 3));
            // 40 ticks is 2 seconds; amplifier 1 gives Absorption II.
            player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 40, 1));
            player.sendSystemMessage(Component.literal("§7Mirror Shield activates!"));
            // 600 ticks equals the 30-second cooldown.
            player.getCooldowns().addCooldown(this, 600);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
