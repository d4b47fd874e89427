/*
 * Spawns one Void Wisp just above the player, named after that player, each time it is used on the
 * server, and spends one egg outside creative mode. The egg is spent only when the entity was
 * actually created, so a null from the entity type leaves the stack unchanged.
 */
package com.rallalia.item;

import com.rallalia.entity.ModEntities;
import com.rallalia.entity.VoidWispEntity;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class WispEggItem extends Item {
    public WispEggItem(Properties props) { super(props); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.literal("§5It pulses with otherworldly energy."));
        tooltip.add(Component.literal("§7Right-click: spawn a §5Void Wisp§7. Single use."));
        tooltip.add(Component.literal("§8Warning: it will eventually turn on you."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide && level instanceof ServerLevel serverLevel) {
            // create can return null.
            VoidWispEntity wisp = ModEntities.VOID_WISP.get().create(serverLevel);
            if (wisp != null) {
                // The position is set before addFreshEntity, so the wisp enters the world already
                // beside the player.
                wisp.setPos(player.getX(), player.getY() + 1, player.getZ());
                // The name is built from the player's name at spawn time and is not updated if
                // that name later changes.
                wisp.setCustomName(Component.literal("§5" + player.getName().getString() + "'s Wisp"));
                wisp.setCustomNameVisible(true);
                serverLevel.addFreshEntity(wisp);
                player.sendSystemMessage(Component.literal("§5A void wisp materialises!"));
                if (!player.isCreative()) player.getItemInHand(hand).shrink(1);
            }
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
