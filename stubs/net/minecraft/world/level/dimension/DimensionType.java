// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean hasSkyLight, boolean hasCeiling, boolean ultraWarm, int minY, int height) {
}
