/*
 * Prints the names in the server's dimension save data to the user as an atlas. Each name gets a
 * coloured symbol chosen from its name, and the list is capped at twenty lines. A one-second
 * cooldown follows each server-side use.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/** Map — shows all discovered dimensions with names and types. */
public class DimensionMapItem extends Item {
    public DimensionMapItem(Properties p) { super(p); }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
        tip.add(Component.literal("§6An atlas of all discovered dimensions."));
        tip.add(Component.literal("§8Right-click to display."));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide) {
            var data = com.rallalia.data.DimensionSaveData.get(((ServerPlayer)player).getServer());
            var dims = data.getAllDimensions();
            // The header count covers every name, including any cut from the list below.
            player.sendSystemMessage(Component.literal("§6═══ Dimension Atlas (" + dims.size() + " known) ═══"));
            int i = 0;
            for (String d : dims) {
                // The checks run in order, so a name like pocket_city gets the pocket symbol. The
                // exact names diamond and emerald share one symbol, and any name that matches
                // nothing gets a plain circle.
                String icon = d.startsWith("pocket_") ? "§d✦" : d.equals("diamond") || d.equals("emerald")
                        ? "§b◆" : d.equals("village") ? "§a⌂" : d.equals("fortress") ? "§c⚔"
                        : d.equals("city") ? "§5🌆" : "§e○";
                player.sendSystemMessage(Component.literal(icon + " §7" + d));
                // i counts the name lines already sent. After the 20th, if more remain, one
                // summary line stands in for the rest: with 25 names, 20 are listed and then
                // "...and 5 more." With exactly 20, all are shown and no summary follows.
                if (++i >= 20 && dims.size() > 20) { player.sendSystemMessage(Component.literal("§8...and " + (dims.size()-20) + " more.")); break; }
            }
            player.getCooldowns().addCooldown(this, 20);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
