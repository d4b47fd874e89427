// Stand-in for the host (NeoForge 21.1): the members this mod uses.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;

/** A registry entry that is bound once its registry has been filled. */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private T value;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    @Override public T get() {
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + key.location());
        return value;
    }

    public ResourceKey<R> getKey() { return key; }

    @SuppressWarnings("unchecked")
    void bind(R registered) { value = (T) registered; }
}
