// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.nbt;

public record ByteTag(byte value) implements Tag {
    @Override public byte getId() { return TAG_BYTE; }
    @Override public Tag copy() { return this; }
    @Override public String toString() { return value + "b"; }
}
