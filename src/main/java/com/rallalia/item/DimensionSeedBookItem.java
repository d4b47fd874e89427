package com.rallalia.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Dimension Seed Book — right-click to get a written record of the
 * current dimension you're standing in: id, seed, height range,
 * sky/ceiling/warmth flags and your position.
 */
public class DimensionSeedBookItem extends Item {

    public DimensionSeedBookItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // The seed and player list come from the server level, so the client only passes.
        if (level.isClientSide) return InteractionResultHolder.pass(player.getItemInHand(hand));
        ServerLevel sl = (ServerLevel) level;

        // The full id with namespace goes on page 1; the title uses only the path.
        String dimId    = level.dimension().location().toString();
        String dimPath  = level.dimension().location().getPath();
        long   seed     = sl.getSeed();
        boolean hasSky  = level.dimensionType().hasSkyLight();
        boolean hasCeil = level.dimensionType().hasCeiling();
        boolean warm    = level.dimensionType().ultraWarm();
        // The top printed is minY + height; minY -64 with height 384 reads "-64 to 320".
        int minY        = level.dimensionType().minY();
        int height      = level.dimensionType().height();
        int players     = sl.players().size();

        ItemStack book = new ItemStack(Items.WRITTEN_BOOK);
        CompoundTag tag = new CompoundTag();
        tag.putString("title",  "Dim: " + dimPath);
        tag.putString("author", player.getName().getString());
        tag.putInt("generation", 0);
        tag.putByte("resolved", (byte)1);

        // Each page is a JSON text string. Newlines are written as \n escapes inside the JSON, and
        // esc() handles quotes and backslashes in the id.
        ListTag pages = new ListTag();

        // Page 1: Identity
        String p1 = "{\"text\":\"Dimension Record\\n\\n" +
            "ID: " + esc(dimId) + "\\n\\n" +
            "Seed: " + seed + "\\n\\n" +
            "Y: " + minY + " to " + (minY + height) + "\\n\\n" +
            "Sky: " + (hasSky?"Yes":"No") + "  " +
            "Ceil: " + (hasCeil?"Yes":"No") + "  " +
            "Warm: " + (warm?"Yes":"No") + "\"}";

        // Page 2: Observations
        String p2 = "{\"text\":\"Observations\\n\\n" +
            "Players here: " + players +
            (hasCeil ? "\\n\\nWARNING: Ceiling.\\nBeds explode." : "") +
            (warm    ? "\\n\\nWARNING: Ultra-warm.\\nWater evaporates." : "") +
            "\\n\\nAt: X" + (int)player.getX() + " Y" + (int)player.getY() + " Z" + (int)player.getZ() + "\"}";

        pages.add(StringTag.valueOf(p1));
        pages.add(StringTag.valueOf(p2));
        tag.put("pages", pages);
        book.set(net.minecraft.core.component.DataComponents.CUSTOM_DATA,
                 net.minecraft.world.item.component.CustomData.of(tag));

        // If the inventory is full, the book is dropped at the player rather than lost.
        if (!player.getInventory().add(book))
            player.drop(book, false);

        // 60 ticks, three seconds.
        player.getCooldowns().addCooldown(this, 60);
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }

    /**
     * Backslashes are doubled first. Escaping quotes first would double the backslash just added
     * before each quote.
     */
    private static String esc(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
