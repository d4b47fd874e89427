// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.nbt;

import java.io.Serializable;

/** Tags are Serializable: the stand-in writes saved data with Java serialization. */
public interface Tag extends Serializable {
    byte TAG_BYTE = 1;
    byte TAG_INT = 3;
    byte TAG_STRING = 8;
    byte TAG_LIST = 9;
    byte TAG_COMPOUND = 10;

    byte getId();
    Tag copy();
    default String getAsString() { return toString(); }
}
