// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.block.state.BlockState;

/** Base terrain: the same column everywhere, by height. */
public abstract class ChunkGenerator {
    public abstract BlockState getBaseBlock(int y, int minY);
}
