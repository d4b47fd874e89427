// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

/** A level: the blocks set in it over the base terrain of its chunk generator, and its entities. */
public abstract class Level {
    public static final int TICKS_PER_DAY = 24000;
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));

    /**
     * Fixed false here, unlike Minecraft, where client levels set it true.
     */
    public final boolean isClientSide = false;
    public final RandomSource random;
    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    private final ChunkGenerator generator;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();

    protected Level(ResourceKey<Level> dimension, Holder<DimensionType> dimensionType, ChunkGenerator generator, long seed) {
        this.dimension = dimension;
        this.dimensionType = dimensionType.value();
        this.generator = generator;
        this.random = RandomSource.create(seed);
    }

    public abstract MinecraftServer getServer();
    public RegistryAccess registryAccess() { return getServer().registryAccess(); }

    public ResourceKey<Level> dimension() { return dimension; }
    public DimensionType dimensionType() { return dimensionType; }
    public DamageSources damageSources() { return damageSources; }

    public boolean isOutsideBuildHeight(BlockPos pos) {
        return pos.getY() < dimensionType.minY() || pos.getY() >= dimensionType.minY() + dimensionType.height();
    }

    public BlockState getBlockState(BlockPos pos) {
        BlockState set = blocks.get(pos);
        if (set != null) return set;
        // Minecraft gives void air here, while this stub gives plain air.
        if (isOutsideBuildHeight(pos)) return Blocks.AIR.defaultBlockState();
        return generator.getBaseBlock(pos.getY(), dimensionType.minY());
    }

    /** Sets the block, then lets the old one react to its removal. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored, so there are no neighbour updates or client sync, and setting an
        // unchanged state still returns true, where Minecraft returns false.
        if (isOutsideBuildHeight(pos)) return false;
        BlockState old = getBlockState(pos);
        blocks.put(pos, state);
        old.onRemove(this, pos, state, false);
        return true;
    }

    /** The first y above the top block that stops motion or holds a fluid. */
    public int getHeight(Heightmap.Types type, int x, int z) {
        // Ignores the heightmap type and always scans for blocks that stop motion or hold fluid.
        for (int y = dimensionType.minY() + dimensionType.height() - 1; y >= dimensionType.minY(); y--) {
            BlockState state = getBlockState(new BlockPos(x, y, z));
            if (state.blocksMotion() || state.liquid()) return y + 1;
        }
        return dimensionType.minY();
    }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }
}
