// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.core;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
    private boolean frozen;

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public Holder.Reference<T> register(ResourceKey<T> entryKey, T value, RegistrationInfo info) {
        if (frozen) throw new IllegalStateException("Registry is already frozen (trying to add key " + entryKey + ")");
        if (byId.containsKey(entryKey.location())) throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
        Holder.Reference<T> holder = new Holder.Reference<>(entryKey, value);
        byId.put(entryKey.location(), holder);
        // A value registered under a second key just overwrites its id here; the game's register
        // throws for a duplicate value.
        ids.put(value, entryKey.location());
        return holder;
    }

    public void unfreeze() { frozen = false; }
    public void freeze() { frozen = true; }

    @Override public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> entryKey) {
        Holder.Reference<T> holder = byId.get(entryKey.location());
        if (holder == null) throw new IllegalStateException("Missing key in " + key.location() + ": " + entryKey.location());
        return holder;
    }
    @Override public boolean containsKey(ResourceKey<T> entryKey) { return byId.containsKey(entryKey.location()); }
    @Override public T get(ResourceLocation id) { Holder.Reference<T> h = byId.get(id); return h == null ? null : h.value(); }
    @Override public ResourceLocation getKey(T value) { return ids.get(value); }

    public Collection<Holder.Reference<T>> holders() { return byId.values(); }
}
