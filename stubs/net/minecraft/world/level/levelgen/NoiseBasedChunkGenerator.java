// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;

/** Plain stone from the bottom of the level up to y 63; the biome source and settings are only held. */
public class NoiseBasedChunkGenerator extends ChunkGenerator {
    private final BiomeSource biomeSource;
    private final Holder<NoiseGeneratorSettings> settings;

    public NoiseBasedChunkGenerator(BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings) {
        this.biomeSource = biomeSource;
        this.settings = settings;
    }

    @Override public BlockState getBaseBlock(int y, int minY) {
        return (y <= 63 ? Blocks.STONE : Blocks.AIR).defaultBlockState();
    }
}
