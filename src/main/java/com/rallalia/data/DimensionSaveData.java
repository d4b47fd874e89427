/*
 * Keeps the set of dimension names that have been created, saved in the overworld's data storage
 * under "rallalia_dimensions" so it survives restarts. `get` returns the shared instance, reading
 * it from disk or starting it empty. `addDimension` marks the data dirty so that `save` writes the
 * list back. `reloadDimensions` turns each name into a `rallalia:<name>` level key and asks
 * `DimensionFactory` to load or create that level.
 */
package com.rallalia.data;

import com.rallalia.RallaLiaMod;
import com.rallalia.dimension.DimensionFactory;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class DimensionSaveData extends SavedData {
    private static final String DATA_NAME = "rallalia_dimensions";

    /**
     * A set, so adding the same name twice stores it once; the saved list comes out in hash order,
     * not in the order names were added.
     */
    private final Set<String> knownDimensions = new HashSet<>();

    public DimensionSaveData() {}

    /**
     * Reads every string in the "dimensions" list back into the set; when the key is missing, the
     * list is empty and the set stays empty.
     */
    public DimensionSaveData(CompoundTag tag, HolderLookup.Provider provider) {
        ListTag list = tag.getList("dimensions", Tag.TAG_STRING);
        for (Tag element : list) {
            knownDimensions.add(element.getAsString());
        }
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
        ListTag list = new ListTag();
        for (String dim : knownDimensions) {
            list.add(StringTag.valueOf(dim));
        }
        tag.put("dimensions", list);
        return tag;
    }

    public static DimensionSaveData get(MinecraftServer server) {
        DimensionDataStorage storage = server.overworld().getDataStorage();
        // The factory takes both constructors: the empty one when no saved file exists, and the
        // tag reader when one does. The result is created once and cached by the storage.
        return storage.computeIfAbsent(
            new SavedData.Factory<>(DimensionSaveData::new, DimensionSaveData::new),
            DATA_NAME
        );
    }

    public boolean hasDimension(String name) {
        return knownDimensions.contains(name);
    }

    public void addDimension(String name) {
        knownDimensions.add(name);
        // Marked dirty even when the name was already present, so the next world save rewrites the
        // list.
        setDirty();
    }

    public int getDimensionCount() {
        return knownDimensions.size();
    }

    public Set<String> getAllDimensions() {
        // Hands out an unmodifiable snapshot, so callers cannot change the saved set.
        return Set.copyOf(knownDimensions);
    }

    /**
     * Loads every previously recorded dimension again.
     */
    public void reloadDimensions(MinecraftServer server) {
        for (String name : knownDimensions) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath("rallalia", name);
            ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, id);
            try {
                // Creating the level here reloads it if it exists, or creates fresh
                DimensionFactory.getOrCreateLevel(server, key);
                RallaLiaMod.LOGGER.info("Reloaded dimension: {}", name);
            } catch (Exception e) {
                // A failure is logged and the loop moves on, so one bad dimension does not stop
                // the rest from loading.
                RallaLiaMod.LOGGER.warn("Could not reload dimension '{}': {}", name, e.getMessage());
            }
        }
    }
}
