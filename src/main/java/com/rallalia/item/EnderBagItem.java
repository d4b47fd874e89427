/*
 * On the server side, opens the user's own ender chest contents in a standard three-row chest
 * screen from anywhere, then applies a half-second cooldown.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/** Ender Bag — opens the player's Ender Chest from anywhere. */
public class EnderBagItem extends Item {
    public EnderBagItem(Properties p) { super(p); }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§5Your personal pocket storage, accessible anywhere."));
        tip.add(Component.literal("§7Right-click: open §5Ender Chest§7 from anywhere."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            // The menu factory ignores its player argument and binds the captured player's ender
            // chest inventory, so the screen shows and changes that inventory itself. threeRows
            // gives 27 slots, the size of an ender chest.
            player.openMenu(new SimpleMenuProvider((id, inv, p) -> ChestMenu.threeRows(id, inv, player.getEnderChestInventory()),
                    Component.translatable("container.enderchest")));
            player.sendSystemMessage(Component.literal("§5The Ender Bag opens your Ender Chest."));
            // 10 ticks, half a second.
            player.getCooldowns().addCooldown(this, 10);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
