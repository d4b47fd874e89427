// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.core;

public interface HolderLookup {
    /** What saved data is read and written against: the server's registries. */
    interface Provider {
    }
}
