/*
 * Stores a position on the crystal stack and later sends the player back to it. Sneak-use writes
 * the block coordinates and the dimension id into the stack's custom data. Plain use reads them
 * back, resolves the dimension on the server and teleports the player there. The class has no
 * fields, so the stack itself holds all state, and a crystal must be saved with before it can
 * return. Both branches end with a two-second cooldown.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/** Echo Crystal — saves your position. Use again to teleport back. */
public class EchoCrystalItem extends Item {
    public EchoCrystalItem(Properties p) { super(p); }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        var data = stack.get(DataComponents.CUSTOM_DATA);
        // savedX marks a saved position; use writes the other keys along with it.
        if (data != null && data.copyTag().contains("savedX")) {
            var tag = data.copyTag();
            tip.add(Component.literal("§aSaved: §eX" + tag.getInt("savedX")
                    + " Y" + tag.getInt("savedY") + " Z" + tag.getInt("savedZ")));
            tip.add(Component.literal("§7Use to teleport back."));
        } else {
            tip.add(Component.literal("§7§oNo position saved."));
        }
        tip.add(Component.literal("§8Sneak+use to save position. Use to return."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // The client passes; stack data changes and teleports happen only on the server.
        if (level.isClientSide) return InteractionResultHolder.pass(player.getItemInHand(hand));
        ItemStack stack = player.getItemInHand(hand);

        // Sneaking means save; otherwise the crystal tries to return.
        if (player.isShiftKeyDown()) {
            // Save position
            stack.update(DataComponents.CUSTOM_DATA, net.minecraft.world.item.component.CustomData.EMPTY, tag -> {
                var t = tag.copyTag();
                // The block the player stands in: X -3.7 is stored as -4. The dimension goes with it.
                t.putInt("savedX", player.getBlockX());
                t.putInt("savedY", player.getBlockY());
                t.putInt("savedZ", player.getBlockZ());
                // Stored as the full namespaced id so it can be parsed back into a dimension key
                // on return.
                t.putString("savedDim", level.dimension().location().toString());
                return net.minecraft.world.item.component.CustomData.of(t);
            });
            player.sendSystemMessage(Component.literal("§aPosition saved!"));
        } else {
            // Teleport back
            var data = stack.get(DataComponents.CUSTOM_DATA);
            if (data != null && data.copyTag().contains("savedX")) {
                // The return lands in the saved dimension; a position saved without one stays in
                // the current dimension. The +0.5 centres the player on the block; Y is used as stored.
                var tag = data.copyTag();
                // getLevel gives null when no loaded level has that key, and the teleport below
                // then uses the current level.
                ServerLevel saved = player.getServer().getLevel(ResourceKey.create(Registries.DIMENSION,
                        ResourceLocation.parse(tag.getString("savedDim"))));
                ((ServerPlayer)player).teleportTo(saved != null ? saved : (ServerLevel) level,
                                                   tag.getInt("savedX") + 0.5,
                                                   tag.getInt("savedY"),
                                                   tag.getInt("savedZ") + 0.5,
                                                   player.getYRot(), player.getXRot());
                // This message is sent after the teleport call, whichever level was chosen.
                player.sendSystemMessage(Component.literal("§bReturned to saved position!"));
            } else {
                player.sendSystemMessage(Component.literal("§cNo position saved! Sneak+use first."));
            }
        }
        // 40 ticks, two seconds, applied after a save, a return or the no-save message alike.
        player.getCooldowns().addCooldown(this, 40);
        // Returns the same stack that was updated, so the saved data stays on the held item.
        return InteractionResultHolder.success(stack);
    }
}
