// Stand-in for the host (NeoForge 21.1): the members this mod uses.
package net.neoforged.neoforge.registries;

import net.minecraft.core.MappedRegistry;
import net.neoforged.bus.api.Event;

/** Fired on the mod bus once per registry, in the host's order; DeferredRegisters fill theirs. */
public class RegisterEvent extends Event {
    private final MappedRegistry<?> registry;

    public RegisterEvent(MappedRegistry<?> registry) { this.registry = registry; }

    public MappedRegistry<?> getRegistry() { return registry; }
}
