// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.biome;

import net.minecraft.core.HolderSet;

public class CheckerboardColumnBiomeSource extends BiomeSource {
    private final HolderSet<Biome> allowedBiomes;
    private final int size;

    public CheckerboardColumnBiomeSource(HolderSet<Biome> allowedBiomes, int size) {
        this.allowedBiomes = allowedBiomes;
        this.size = size;
    }
}
