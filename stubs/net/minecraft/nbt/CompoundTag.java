// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag put(String key, Tag tag) { return tags.put(key, tag); }
    public void putString(String key, String value) { tags.put(key, StringTag.valueOf(value)); }
    public void putInt(String key, int value) { tags.put(key, new IntTag(value)); }
    public void putByte(String key, byte value) { tags.put(key, new ByteTag(value)); }
    public Tag get(String key) { return tags.get(key); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public void remove(String key) { tags.remove(key); }
    public boolean isEmpty() { return tags.isEmpty(); }

    public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.value() : ""; }
    /**
     * Only an IntTag counts; the game's getInt also reads any numeric tag, such as a ByteTag.
     */
    public int getInt(String key) { return tags.get(key) instanceof IntTag i ? i.value() : 0; }
    public ListTag getList(String key, int elementType) {
        if (tags.get(key) instanceof ListTag list) {
            for (Tag t : list) if (t.getId() != elementType) return new ListTag();
            return list;
        }
        return new ListTag();
    }

    @Override public byte getId() { return TAG_COMPOUND; }
    @Override public CompoundTag copy() { CompoundTag copy = new CompoundTag(); tags.forEach((k, v) -> copy.put(k, v.copy())); return copy; }
    @Override public String toString() {
        return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
