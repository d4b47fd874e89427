/*
 * A single-use item that gives the user three random potion effects. Each use builds its own
 * random generator and draws from a fixed pool of good and bad effects. The server applies the
 * effects, sends a message and removes one item unless the player is in creative mode.
 */
package com.rallalia.item;

import java.util.List;
import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ChaosOrbItem extends Item {
    /**
     * A pool of 18 effects, each equally likely on every draw.
     */
    private static final List<Holder<MobEffect>> EFFECTS = List.of(
        MobEffects.MOVEMENT_SPEED, MobEffects.MOVEMENT_SLOWDOWN,
        MobEffects.DIG_SPEED, MobEffects.DIG_SLOWDOWN,
        MobEffects.DAMAGE_BOOST, MobEffects.DAMAGE_RESISTANCE,
        MobEffects.JUMP, MobEffects.CONFUSION,
        MobEffects.REGENERATION, MobEffects.POISON,
        MobEffects.NIGHT_VISION, MobEffects.INVISIBILITY,
        MobEffects.FIRE_RESISTANCE, MobEffects.LEVITATION,
        MobEffects.LUCK, MobEffects.UNLUCK,
        MobEffects.SLOW_FALLING, MobEffects.DOLPHINS_GRACE
    );

    public ChaosOrbItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("§5A sphere of pure unpredictability."));
        tooltip.add(Component.literal("§7Right-click: get §53 random potion effects§7. Single use."));
        tooltip.add(Component.literal("§8May contain: speed, poison, levitation, luck, or worse."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            Random rng = new Random();
            // The three draws are independent, so the same effect can come up more than once; a
            // repeat is applied on top of the earlier instance.
            for (int i = 0; i < 3; i++) {
                Holder<MobEffect> effect = EFFECTS.get(rng.nextInt(EFFECTS.size()));
                player.addEffect(new MobEffectInstance(effect, 100 + rng.nextInt(400), rng.nextInt(3)));
            }
            player.sendSystemMessage(Component.literal("§5The chaos orb shatters..."));
            if (!player.isCreative()) {
                player.getItemInHand(hand).shrink(1);
            }
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
