// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.entity.ai.attributes;

/** A mob type's attributes; the stand-in's living entities all keep vanilla's default 20 health. */
public class AttributeSupplier {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public AttributeSupplier build() { return new AttributeSupplier(); }
    }
}
