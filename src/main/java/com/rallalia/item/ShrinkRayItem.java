/*
 * Self-use item that, on the server, gives the user three timed effects, a chat message and a
 * 400-tick cooldown; the player's size is not changed, only effects are applied.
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

public class ShrinkRayItem extends Item {

    public ShrinkRayItem(Properties props) { super(props); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§aPoint at yourself and pull the trigger."));
        tip.add(Component.literal("§7Right-click: §aSlow + Resistance II§7 for 15s (simulated shrink)."));
        tip.add(Component.literal("§8Also gives night vision so you can see under furniture."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            // Durations are in ticks, so 300 means 15 s. Amplifier 1 is level II, which makes this
            // Slowness II and the next line Resistance II.
            player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN,  300, 1));
            player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 300, 1));
            // Amplifier 0 is the first level of Night Vision.
            player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION,      300, 0));
            player.sendSystemMessage(Component.literal("§aZzzap! You feel... smaller."));
            // 400 ticks is 20 s, longer than the 15 s effects, so they wear off before the item
            // can be used again.
            player.getCooldowns().addCooldown(this, 400);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
