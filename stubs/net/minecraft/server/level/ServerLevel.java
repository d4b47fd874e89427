// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.progress.ChunkProgressListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.minecraft.world.level.storage.ServerLevelData;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final ServerLevelData levelData;
    private final long seed;
    private final boolean tickTime;
    private final WorldBorder worldBorder = new WorldBorder();
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, Executor executor, LevelStorageSource.LevelStorageAccess storage,
                       ServerLevelData levelData, ResourceKey<Level> dimension, LevelStem stem,
                       ChunkProgressListener progressListener, boolean isDebug, long seed,
                       List<?> customSpawners, boolean tickTime, Object randomSequences) {
        // The executor, progress listener, debug flag, custom spawners and random sequences are
        // ignored here, where the game uses each.
        super(dimension, stem.type(), stem.generator(), seed);
        this.server = server;
        this.levelData = levelData;
        this.seed = seed;
        this.tickTime = tickTime;
        this.dataStorage = new DimensionDataStorage(storage.getDimensionPath(dimension).resolve("data"), server.registryAccess());
    }

    @Override public MinecraftServer getServer() { return server; }
    public long getSeed() { return seed; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public WorldBorder getWorldBorder() { return worldBorder; }

    public List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof ServerPlayer p) players.add(p);
        return players;
    }

    public List<Entity> getAllEntities() { return entities.stream().filter(e -> !e.isRemoved()).toList(); }
    public void removeEntity(Entity entity) { entities.remove(entity); }

    public long getDayTime() { return levelData.getDayTime(); }
    public void setDayTime(long time) { levelData.setDayTime(time); }
    public boolean isRaining() { return levelData.isRaining(); }
    public boolean isThundering() { return levelData.isThundering(); }

    public void setWeatherParameters(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        levelData.setClearWeatherTime(clearTime);
        levelData.setRainTime(weatherTime);
        levelData.setRaining(raining);
        levelData.setThundering(thundering);
    }

    /** Particles are only seen by clients, and the console host has none. */
    public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return 0;
    }

    /** Random ticks for every set block that takes them, then every entity's tick, then the clock. */
    public void tick() {
        // Every ticking block is random-ticked on every tick, unlike the game, which picks a few
        // random positions per chunk section as the randomTickSpeed rule sets.
        for (Map.Entry<BlockPos, BlockState> e : List.copyOf(blocks.entrySet())) {
            if (e.getValue().isRandomlyTicking()) e.getValue().randomTick(this, e.getKey(), random);
        }
        for (Entity e : List.copyOf(entities)) {
            if (e.level() == this) e.tick();
        }
        entities.removeIf(Entity::isRemoved);
        if (tickTime) levelData.setDayTime(levelData.getDayTime() + 1);
    }
}
