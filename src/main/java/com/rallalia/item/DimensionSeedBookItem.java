/*
 * Gives the user a written book describing the dimension they stand in: full id, world seed,
 * vertical range, the sky, ceiling and ultra-warm flags, the players present and the user's block
 * position. The values come from the server level and its dimension type. They are built into two
 * JSON text pages, parsed into components and stored with a title and the user as author. The book
 * goes into the inventory or, if that is full, is dropped at the player; a three-second cooldown
 * follows.
 */
package com.rallalia.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;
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
        // The client passes; the ServerLevel cast below holds because it is reached only on the
        // server.
        if (level.isClientSide) return InteractionResultHolder.pass(player.getItemInHand(hand));
        ServerLevel sl = (ServerLevel) level;

        // The full id keeps its namespace for the record page, while the bare path goes into the
        // shorter title.
        String dimId    = level.dimension().location().toString();
        String dimPath  = level.dimension().location().getPath();
        long   seed     = sl.getSeed();
        boolean hasSky  = level.dimensionType().hasSkyLight();
        boolean hasCeil = level.dimensionType().hasCeiling();
        boolean warm    = level.dimensionType().ultraWarm();
        int minY        = level.dimensionType().minY();
        int height      = level.dimensionType().height();
        // Counts only the players in this level.
        int players     = sl.players().size();

        ItemStack book = new ItemStack(Items.WRITTEN_BOOK);
        // A book title holds at most 32 characters.
        String title = "Dim: " + dimPath;
        // A longer string keeps only its first TITLE_MAX_LENGTH characters; shorter ones are
        // unchanged.
        title = title.substring(0, Math.min(title.length(), WrittenBookContent.TITLE_MAX_LENGTH));

        // Each page is a JSON text string, read into a text component. Newlines are written as \n
        // escapes inside the JSON, and esc() handles quotes and backslashes in the id.
        List<Filterable<Component>> pages = new ArrayList<>();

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
            "\\n\\nAt: X" + player.getBlockX() + " Y" + player.getBlockY() + " Z" + player.getBlockZ() + "\"}";

        // Page 1 gives Y as minY to minY + height, so minY -64 with height 384 reads "-64 to 320".
        // The warnings on page 2 appear only for flags that are set.
        pages.add(Filterable.passThrough(Component.Serializer.fromJson(p1, level.registryAccess())));
        pages.add(Filterable.passThrough(Component.Serializer.fromJson(p2, level.registryAccess())));
        // The arguments are the filterable title, the author's name, generation 0 (an original),
        // the two pages, and true to mark the content as already resolved.
        book.set(DataComponents.WRITTEN_BOOK_CONTENT, new WrittenBookContent(
                 Filterable.passThrough(title), player.getName().getString(), 0, pages, true));

        // add returns false when the book did not fit, and it is then dropped at the player rather
        // than lost.
        if (!player.getInventory().add(book))
            player.drop(book, false);

        // 60 ticks, three seconds.
        player.getCooldowns().addCooldown(this, 60);
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }

    /**
     * Backslashes are doubled first, so the backslashes added in front of quotes are not doubled
     * again: a"b becomes a\"b.
     */
    private static String esc(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
