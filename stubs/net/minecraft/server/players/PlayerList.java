// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.server.players;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * The players online. Messages to the first player (the console's) are printed as they are,
 * messages to others as "[Name] text"; colour codes are stripped.
 */
public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();
    private final PrintStream console;

    public PlayerList(PrintStream console) { this.console = console; }

    public List<ServerPlayer> getPlayers() { return players; }
    public void add(ServerPlayer player) { players.add(player); }

    public void broadcastSystemMessage(Component message, boolean overlay) {
        for (ServerPlayer p : players) p.sendSystemMessage(message);
    }

    public void deliver(ServerPlayer player, Component message) {
        String text = message.getString().replaceAll("§.", "");
        console.println(players.indexOf(player) == 0 ? text : "[" + player.getName().getString() + "] " + text);
    }
}
