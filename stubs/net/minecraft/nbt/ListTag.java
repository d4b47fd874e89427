// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public class ListTag implements Tag, Iterable<Tag> {
    private final List<Tag> list = new ArrayList<>();

    /**
     * Takes any tag type; the game's list refuses one of another type.
     */
    public boolean add(Tag tag) { return list.add(tag); }
    @Override public Iterator<Tag> iterator() { return list.iterator(); }
    @Override public byte getId() { return TAG_LIST; }
    @Override public Tag copy() { ListTag copy = new ListTag(); list.forEach(t -> copy.add(t.copy())); return copy; }
    @Override public String toString() { return list.stream().map(Tag::toString).collect(Collectors.joining(",", "[", "]")); }
}
