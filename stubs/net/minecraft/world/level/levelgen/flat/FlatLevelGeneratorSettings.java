// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.levelgen.flat;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public class FlatLevelGeneratorSettings {
    private final Holder<Biome> biome;
    private final List<FlatLayerInfo> layersInfo = new ArrayList<>();
    private final List<BlockState> layers = new ArrayList<>();

    public FlatLevelGeneratorSettings(Optional<?> structureOverrides, Holder<Biome> biome, List<?> placedFeatures) {
        this.biome = biome;
    }

    public List<FlatLayerInfo> getLayersInfo() { return layersInfo; }
    public List<BlockState> getLayers() { return layers; }

    /** Expands the layer list into one block state per height, bottom first. */
    public void updateLayers() {
        layers.clear();
        for (FlatLayerInfo info : layersInfo) {
            for (int i = 0; i < info.getHeight(); i++) layers.add(info.block().defaultBlockState());
        }
    }
}
