/*
 * Single-use item that sends the player to a dimension picked at random from those recorded in the
 * server's dimension save data. The recorded name becomes the path of a key in the rallalia
 * namespace. DimensionFactory then supplies or creates the level, and
 * WarpCommand.teleportToSurface places the player in it. The coin is used up only when that
 * teleport throws nothing, and never in creative mode.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/** Flip the coin — teleports to a random known dimension. */
public class DimensionCoinItem extends Item {
    public DimensionCoinItem(Properties p) { super(p); }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§6Heads or tails? Either way, somewhere else."));
        tip.add(Component.literal("§7Right-click: §eflip to a random dimension§7. Single use."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // The client passes; the save data, level lookup and teleport all need the server
        // instance.
        if (level.isClientSide) return InteractionResultHolder.pass(player.getItemInHand(hand));
        var saveData = com.rallalia.data.DimensionSaveData.get(((ServerPlayer)player).getServer());
        var dims = saveData.getAllDimensions();
        // With nothing recorded there is nowhere to go, so the use fails and the coin is kept.
        if (dims.isEmpty()) {
            player.sendSystemMessage(Component.literal("§cNo dimensions exist yet! Use §e/warp <name>§c first."));
            return InteractionResultHolder.fail(player.getItemInHand(hand));
        }
        // Copied into a list so that one name can be picked by index.
        var list = dims.stream().toList();
        // The index is floor(random * size), so it runs from 0 to size-1: with 3 names and a roll
        // of 0.7, 2.1 truncates to index 2.
        String target = list.get((int)(Math.random() * list.size()));
        var dimKey = net.minecraft.resources.ResourceKey.create(
                net.minecraft.core.registries.Registries.DIMENSION,
                net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("rallalia", target));
        // Any exception from getting the level or teleporting lands in the catch. The shrink below
        // is then skipped, so the coin is not consumed.
        try {
            ServerLevel targetLevel = com.rallalia.dimension.DimensionFactory
                    .getOrCreateLevel(((ServerPlayer)player).getServer(), dimKey);
            com.rallalia.command.WarpCommand.teleportToSurface((ServerPlayer)player, targetLevel);
            player.sendSystemMessage(Component.literal("§6The coin spins... §eand lands on §b" + target + "§e!"));
            if (!player.isCreative()) player.getItemInHand(hand).shrink(1);
        } catch (Exception e) {
            player.sendSystemMessage(Component.literal("§cThe coin fell into the void."));
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
