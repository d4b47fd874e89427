// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key);
    boolean containsKey(ResourceKey<T> key);
    T get(ResourceLocation id);
    ResourceLocation getKey(T value);
}
