// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.storage;

public class WorldData {
    private final ServerLevelData overworldData = new ServerLevelData();

    public ServerLevelData overworldData() { return overworldData; }
}
