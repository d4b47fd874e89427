// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.levelgen.flat;

import net.minecraft.world.level.block.Block;

public record FlatLayerInfo(int getHeight, Block block) {
}
