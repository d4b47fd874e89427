/*
 * A jar that stores a mob's name in the stack's CUSTOM_DATA under "captured" and later clears it.
 * Sneak-interacting with a living entity writes the name. A plain use, when a name is stored,
 * sends soul particles and a chat line and removes the key. The tooltip reads the same key, and
 * that key is the only state the three methods share.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public class SoulJarItem extends Item {
    public SoulJarItem(Properties p) { super(p); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        // The empty-jar line shows both when there is no component and when the tag lacks the key,
        // as after a release.
        CustomData cd = stack.get(DataComponents.CUSTOM_DATA);
        if (cd != null && cd.copyTag().contains("captured")) {
            tip.add(Component.literal("§5Contains: §d" + cd.copyTag().getString("captured")));
            tip.add(Component.literal("§7Right-click to release the soul."));
        } else {
            tip.add(Component.literal("§7§oEmpty jar. Sneak+use on a mob to capture its name."));
        }
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        if (!player.level().isClientSide && player.isShiftKeyDown()) {
            // Uses the custom name's text if one is set; otherwise it uses the entity type's
            // description id, which is a translation key rather than display text.
            String name = target.hasCustomName() ? target.getCustomName().getString()
                    : target.getType().getDescriptionId();
            // The copy-modify-replace keeps other keys, and a second capture overwrites the stored
            // name whether or not the jar already holds one.
            stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, e -> {
                CompoundTag t = e.copyTag(); t.putString("captured", name);
                return CustomData.of(t);
            });
            player.sendSystemMessage(Component.literal("§5Soul captured: §d" + name));
            player.getCooldowns().addCooldown(this, 20);
        }
        // SUCCESS is returned on both sides and even when not sneaking, so the click counts as
        // handled either way.
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            ItemStack stack = player.getItemInHand(hand);
            CustomData cd = stack.get(DataComponents.CUSTOM_DATA);
            if (cd != null && cd.copyTag().contains("captured")) {
                String name = cd.copyTag().getString("captured");
                // Release soul particle burst; count 0 makes the offsets act as velocity
                if (level instanceof ServerLevel sl) {
                    // Twenty separate calls each send one particle, with a random X and Z speed in
                    // [-1, 1) and 0.5 upward, scaled by speed 1.0.
                    for (int i = 0; i < 20; i++) {
                        sl.sendParticles(ParticleTypes.SOUL,
                                player.getX(), player.getY()+1, player.getZ(),
                                0, (level.random.nextDouble()-0.5)*2, 0.5, (level.random.nextDouble()-0.5)*2, 1.0);
                    }
                }
                player.sendSystemMessage(Component.literal("§5Released: §d" + name));
                // Removing the key leaves the component in place, so later reads find data without
                // "captured", which the tooltip shows as an empty jar.
                stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, e -> {
                    CompoundTag t = e.copyTag(); t.remove("captured"); return CustomData.of(t);
                });
            }
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
