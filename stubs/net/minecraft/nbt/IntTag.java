// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    @Override public byte getId() { return TAG_INT; }
    @Override public Tag copy() { return this; }
    @Override public String toString() { return Integer.toString(value); }
}
