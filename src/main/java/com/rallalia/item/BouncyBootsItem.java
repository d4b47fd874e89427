/*
 * Boots armour that keeps Jump Boost II on a player wearing it while grounded, and turns falls of
 * more than three blocks into an upward bounce. The tick method tops up the effect, and the static
 * fall handler, given a LivingFallEvent, checks the feet slot and cancels the fall.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;

public class BouncyBootsItem extends ArmorItem {
    public BouncyBootsItem(Holder<ArmorMaterial> mat, Properties props) {
        super(mat, ArmorItem.Type.BOOTS, props);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("§aWear in boots slot: §aJump Boost II§7 and bouncy landings!"));
        tooltip.add(Component.literal("§8Fall damage? Never heard of it."));
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (!(entity instanceof Player player)) return;
        // Worn either by slot index or by the feet slot holding this exact stack instance, since
        // == compares references.
        boolean isBoots = slot == Inventory.INVENTORY_SIZE || player.getItemBySlot(EquipmentSlot.FEET) == stack;
        if (!isBoots) return;
        if (!player.onGround()) return;

        // Added only when absent, so a running effect is not reset each tick; 60 ticks with
        // amplifier 1 (level II), no ambient flag, no particles.
        if (!player.hasEffect(net.minecraft.world.effect.MobEffects.JUMP)) {
            player.addEffect(new MobEffectInstance(net.minecraft.world.effect.MobEffects.JUMP, 60, 1, false, false));
        }
    }

    /**
     * Landings are handled here, as the host reports them: by the next inventory tick the fall
     * damage has been dealt and the fall distance reset. A fall of more than three blocks bounces
     * the wearer and deals no damage.
     */
    public static void onFall(LivingFallEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        // Matches any BouncyBootsItem in the feet slot, not a particular stack.
        if (!(player.getItemBySlot(EquipmentSlot.FEET).getItem() instanceof BouncyBootsItem)) return;

        // A 3.0-block fall takes the normal path; 3.5 bounces.
        if (event.getDistance() > 3) {
            player.addEffect(new MobEffectInstance(net.minecraft.world.effect.MobEffects.JUMP, 40, 1, false, false));
            // Only vertical speed is replaced, so horizontal momentum carries through the bounce.
            player.setDeltaMovement(player.getDeltaMovement().x, 0.8, player.getDeltaMovement().z);
            // Flags the player so the changed velocity reaches the client.
            player.hurtMarked = true;
            // Cancelling the event is what removes the fall damage.
            event.setCanceled(true);
        }
    }
}
