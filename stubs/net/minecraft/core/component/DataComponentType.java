// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
    @Override public String toString() { return name; }
}
