/*
 * Each right-click gives the user a player head carrying their own profile, so the head shows
 * their skin, with a 10-second cooldown. The mirror item itself is not used up. The work happens
 * only on the server and only when the user is a ServerPlayer, whose game profile supplies the
 * skin.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ResolvableProfile;
import net.minecraft.world.level.Level;

public class PlayerHeadGiverItem extends Item {
    public PlayerHeadGiverItem(Properties props) { super(props); }

    @Override public void appendHoverText(ItemStack s, Item.TooltipContext ctx, List<Component> tip, TooltipFlag f) {
        tip.add(Component.literal("§6A magical mirror that captures your likeness."));
        tip.add(Component.literal("§7Right-click: gives you a §6player head§7 with your own skin."));
        tip.add(Component.literal("§8Great for building statues of yourself."));
    }

    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // The ServerPlayer pattern limits the work to server-side players and binds sp for the
        // profile and inventory calls.
        if (!level.isClientSide && player instanceof ServerPlayer sp) {
            ItemStack head = new ItemStack(Items.PLAYER_HEAD);
            // Set skull owner to the player's profile
            head.set(DataComponents.PROFILE, new ResolvableProfile(sp.getGameProfile()));

            // When the inventory has no room, add returns false and the head is dropped in the
            // world at the player instead of being lost.
            if (!sp.getInventory().add(head)) sp.drop(head, false);
            player.sendSystemMessage(Component.literal("§6A perfect likeness captured!"));
            // 200 ticks is 10 seconds.
            player.getCooldowns().addCooldown(this, 200);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
