// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.core;

import java.util.List;

public record HolderSet<T>(List<Holder<T>> contents) {
    public static <T> HolderSet<T> direct(List<? extends Holder<T>> contents) { return new HolderSet<>(List.copyOf(contents)); }
}
