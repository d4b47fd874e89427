// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.block.state.properties;

public record Property<T extends Comparable<T>>(String getName) {
}
