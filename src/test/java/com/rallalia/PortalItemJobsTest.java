/*
 * Covers the portal items and dimension tools by console scripts, each checking messages, the
 * player's position and dimension, and what is left in hand. Dimensions are recorded when /warp or
 * an item opens them, and the coin, map and compass pick from or list the ones recorded so far.
 * Names are lowercased on the way in, so Mars lands in rallalia:mars.
 */
package com.rallalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** Jobs 10-22: the portal items and dimension tools. */
class PortalItemJobsTest {

    /**
     * Sneak-use opens the wand's naming prompt and the next chat line becomes the name; "My Base!"
     * is stored as my_base_, lowercased with the space and the ! each turned into _.
     */
    private static final String[] BIND = {"hold portal_wand", "sneak on", "use", "chat My Base!", "sneak off"};

    /** Console lines from strings and arrays of them, in order. */
    private static String[] lines(Object... parts) {
        // Flattens strings and string arrays into one command list in order; a part of any other
        // type fails the cast to String.
        List<String> all = new ArrayList<>();
        for (Object part : parts) all.addAll(part instanceof String[] array ? List.of(array) : List.of((String) part));
        return all.toArray(String[]::new);
    }

    @Test
    void job10PortalWandIsBoundByTheNextChatLine() {
        // Only the one chat line after the prompt is taken, so hello prints normally. The second
        // prompt's chat line arrives while nothing is held: it is swallowed with the hint, the
        // binding stays, and both tooltips show my_base_.
        String out = Console.run(lines(BIND, "chat hello", "tooltip",
                "tick 20", "sneak on", "use", "hold air", "chat Other", "hold portal_wand", "tooltip", "stop"));
        assertTrue(out.contains("[Portal Wand] Type a dimension name in chat"), out);
        assertTrue(out.contains("[Portal Wand] Bound to my_base_!"), out);
        assertFalse(out.contains("<Player> My Base!"), out);
        assertTrue(out.contains("<Player> hello"), out);
        assertTrue(out.contains("Hold the Portal Wand to bind it."), out);
        assertFalse(out.contains("<Player> Other"), out);
        assertEquals(2, out.split("Bound to: my_base_", -1).length - 1, out);
    }

    @Test
    void job11PortalWandBuildsAFrameOnceBoundAndNeedsTwoAirBlocks() {
        // The unbound useon refuses and places nothing. After binding and tick 20, a useon on top
        // of 0 63 0 builds two portal blocks at y 64 and 65 framed by obsidian, five spots of
        // which are queried. The last two attempts are refused where the two blocks beyond the
        // clicked face are not both air, such as 5 64 0 under the stone at 5 65 0.
        String out = Console.run(lines("hold portal_wand", "useon 0 63 0 up", "block 0 64 0", BIND,
                "tick 20", "useon 0 63 0 up", "block 0 64 0", "block 0 65 0", "block 0 63 0", "block -1 63 0", "block 1 66 0",
                "block -1 64 0", "block 1 65 0", "tick 40", "useon 0 50 0 north", "block 0 49 -1",
                "place stone 5 65 0", "useon 5 63 0 up", "block 5 64 0", "stop"));
        assertTrue(out.contains("Bind this wand first!"), out);
        String frame = "Portal to my_base_ constructed!\nStep through to warp. Use /warp my_base_ or a Warp Scroll to return.\n"
                + "minecraft:nether_portal[axis=x]\nminecraft:nether_portal[axis=x]\n" + "minecraft:obsidian\n".repeat(5);
        assertTrue(out.contains("minecraft:air\n[Portal Wand] Type"), out);
        assertTrue(out.contains(frame), out);
        // Each refusal is directly followed by its block query, one showing stone and one air, so
        // neither refused attempt changed a block.
        assertTrue(out.contains("Need 2 air blocks here to build a portal!\nminecraft:stone"), out);
        assertTrue(out.contains("Need 2 air blocks here to build a portal!\nminecraft:air"), out);
    }

    @Test
    void job12WarpScrollWarpsOnceAndAnUnboundOneRefuses() {
        // The first scroll warps to mars, and the status before the refusal shows no text ending
        // in mars"}, so no mars-bound scroll is left. The second scroll is unbound: it refuses,
        // stays in hand and leaves the player in mars.
        String out = Console.run("/warpscroll Mars", "hold warp_scroll", "use", "status", "hold warp_scroll", "use", "status", "stop");
        assertTrue(out.contains("The scroll tears open a rift to mars!\nPlayer in rallalia:mars at 0.5 64 0.5"), out);
        assertFalse(out.substring(out.indexOf("tears open"), out.indexOf("scroll is unbound")).contains("mars\"}"), out);
        assertTrue(out.contains("This scroll is unbound! Use /warpscroll <dimension>."), out);
        assertEquals(2, out.split("Player in rallalia:mars", -1).length - 1, out);
        assertTrue(out.contains("main hand: rallalia:warp_scroll x1\n"), out);
    }

    @Test
    void job13PortalKeyWarpsAndSneakUseUnbinds() {
        // Sneak-use clears the key's binding, which the tooltip confirms, and the plain use after
        // it is refused.
        String out = Console.run("hold portal_key", "/bindkey alpha", "use", "status", "sneak on", "use", "tooltip",
                "sneak off", "use", "stop");
        assertTrue(out.contains("Warped to alpha!"), out);
        assertTrue(out.contains("Player in rallalia:alpha at 0.5 64 0.5"), out);
        assertTrue(out.contains("Portal Key unbound.\nNot bound to any dimension."), out);
        assertTrue(out.contains("This key has no destination."), out);
    }

    @Test
    void job14DimensionCoinNeedsARecordedDimensionThenLandsInOne() {
        // With no dimension recorded the coin refuses and stays in hand. The two warps record
        // alpha and beta; the use picks one at random, so the regex accepts either, then requires
        // the announced and the entered dimension to match and the coin to be used up.
        String out = Console.run("hold dimension_coin", "use", "status", "/warp alpha", "/warp beta", "use", "status", "stop");
        assertTrue(out.contains("No dimensions exist yet!"), out);
        assertTrue(out.contains("main hand: rallalia:dimension_coin x1"), out);
        Matcher m = Pattern.compile("The coin spins\\.\\.\\. and lands on (alpha|beta)!\nPlayer in rallalia:(\\w+) at 0.5 64 0.5").matcher(out);
        assertTrue(m.find(), out);
        assertEquals(m.group(1), m.group(2), out);
        assertTrue(out.substring(m.end()).contains("main hand: empty"), out);
    }

    @Test
    void job15DimensionBeaconSetsAndShowsAWaypoint() {
        // Sneak-use stores the spot at spawn; after moving to 10 70 -5 a plain use still reports
        // X0 Y64 Z0, the saved spot.
        String out = Console.run("hold dimension_beacon", "use", "tick 5", "sneak on", "use", "sneak off", "tp 10 70 -5", "tick 5", "use", "stop");
        assertTrue(out.contains("No waypoint set"), out);
        assertTrue(out.contains("Waypoint set in overworld"), out);
        assertTrue(out.contains("Waypoint: overworld at X0 Y64 Z0"), out);
    }

    @Test
    void job16DimensionMapListsAtMostTwentyWithIcons() {
        // Builds atlases of 0, 7, 20 and 22 known dimensions, with tick 20 before each later use;
        // the empty one is followed straight by a log line. Splitting on the header leaves a
        // preamble at index 0, so atlases 3 and 4 are the 20 and 22 cases: both list exactly 20
        // entries, and only the second adds a line for the 2 left over.
        List<String> cmds = new ArrayList<>(List.of("hold dimension_map", "use"));
        for (String d : new String[] {"pocket_a", "diamond", "emerald", "village", "fortress", "city", "zeta"}) cmds.add("/warp " + d);
        cmds.add("tick 20");
        cmds.add("use");
        for (int i = 1; i <= 13; i++) cmds.add("/warp n" + i);
        cmds.add("tick 20");
        cmds.add("use");
        cmds.add("/warp n14");
        cmds.add("/warp n15");
        cmds.add("tick 20");
        cmds.add("use");
        cmds.add("stop");
        String out = Console.run(cmds.toArray(String[]::new));
        assertTrue(out.contains("═══ Dimension Atlas (0 known) ═══\n[INFO]"), out);
        for (String icon : new String[] {"✦ pocket_a", "◆ diamond", "◆ emerald", "⌂ village", "⚔ fortress", "🌆 city", "○ zeta"}) {
            assertTrue(out.contains("\n" + icon + "\n"), icon + "\n" + out);
        }
        String[] atlases = out.split("═══ Dimension Atlas ");
        assertTrue(atlases[3].startsWith("(20 known)") && !atlases[3].contains("more."), out);
        assertEquals(20, count(atlases[3]), atlases[3]);
        assertTrue(atlases[4].startsWith("(22 known)") && atlases[4].contains("\n...and 2 more.\n"), out);
        assertEquals(20, count(atlases[4]), atlases[4]);
    }

    private static int count(String atlas) {
        // An entry is a whole line of one icon, a space and a word such as n13.
        return (int) atlas.lines().filter(l -> l.matches("(✦|◆|⌂|⚔|🌆|○) \\w+")).count();
    }

    @Test
    void job17DimensionCompassListsRecordedDimensionsWithHashes() {
        // The expected tags are exact for each name, so a name must always yield the same tag.
        String out = Console.run("hold dimension_compass", "use", "/warp zeta", "/warp diamond", "tick 20", "use", "stop");
        assertTrue(out.contains("No dimensions discovered yet."), out);
        assertTrue(out.contains("━━ Known Dimensions (2) ━━"), out);
        assertTrue(out.contains("  zeta [EFD7A1]"), out);
        assertTrue(out.contains("  diamond [A418B4]"), out);
    }

    @Test
    void job18SoulCompassFindsOtherPlayersHere() {
        // Alex at 10 64 0 is dx 9.5 from the holder: shown as 10 blocks yet VERY CLOSE.
        String out = Console.run("hold soul_compass", "use", "join Alex 10 64 0", "tick 20", "use", "stop");
        assertTrue(out.contains("You are alone here."), out);
        assertTrue(out.contains("Players in this dimension: 2\nAlex — X:10 Y:64 Z:0 (10 blocks East, VERY CLOSE)"), out);
    }

    @Test
    void job19SeedBookWritesARecordOfTheDimension() {
        // The seed depends on the world, so the content check stops at "Seed: " and resumes with
        // the second string.
        String out = Console.run("hold dimension_seed_book", "use", "status", "stop");
        assertTrue(out.contains("minecraft:written_book x1 {minecraft:written_book_content=WrittenBookContent[title=Dim: overworld, "
                + "author=Player, generation=0, pages=[Dimension Record\n\nID: minecraft:overworld\n\nSeed: "), out);
        assertTrue(out.contains("Y: -64 to 320\n\nSky: Yes  Ceil: No  Warm: No, Observations\n\nPlayers here: 1\n\nAt: X0 Y64 Z0], resolved=true]}"), out);
    }

    @Test
    void job20WorldSeedDetectorShowsTheDimensionStats() throws Exception {
        // A fresh world whose level.dat holds seed=4242 makes the detector report that seed.
        Path world = Console.newWorld();
        Files.writeString(world.resolve("level.dat"), "seed=4242\n");
        String out = Console.run(world, "hold world_seed_detector", "use", "stop");
        assertTrue(out.contains("Dim: minecraft:overworld\nSeed: 4242\nY: -64 to 320\nSky: Yes  Ceil: No  Warm: No"), out);
    }

    @Test
    void job21BroadcasterTellsEveryPlayer() {
        String out = Console.run("join Alex 10 64 0", "hold dimension_broadcaster", "use", "stop");
        assertTrue(out.contains("[Alex] [Broadcaster] Player is in dimension overworld at X0 Y64 Z0"), out);
    }

    @Test
    void job22DimNameTagTogglesTheShownName() {
        // Toggles twice with tick 10 between; once hidden, no later status prints a custom name at
        // all.
        String out = Console.run("hold dim_name_tag", "use", "status", "tick 10", "use", "status", "stop");
        assertTrue(out.contains("Dim tag shown: overworld"), out);
        assertTrue(out.contains("custom name: [overworld] (shown)"), out);
        assertTrue(out.contains("Dim tag hidden."), out);
        assertFalse(out.substring(out.indexOf("Dim tag hidden.")).contains("custom name:"), out);
    }
}
