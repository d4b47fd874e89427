// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.flat.FlatLevelGeneratorSettings;

/** The settings' layers stacked upward from the bottom of the level, air above. */
public class FlatLevelSource extends ChunkGenerator {
    private final FlatLevelGeneratorSettings settings;

    public FlatLevelSource(FlatLevelGeneratorSettings settings) { this.settings = settings; }

    @Override public BlockState getBaseBlock(int y, int minY) {
        List<BlockState> layers = settings.getLayers();
        int i = y - minY;
        return i >= 0 && i < layers.size() ? layers.get(i) : Blocks.AIR.defaultBlockState();
    }
}
