// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.server;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.Executor;

import net.minecraft.commands.Commands;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistrationInfo;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.progress.ChunkProgressListenerFactory;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.FixedBiomeSource;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.storage.LevelStorageSource;
import net.minecraft.world.level.storage.WorldData;

/**
 * The server: its registries, levels and players on one world folder. Levels keep their blocks in
 * memory; the world's seed, day time and saved data are written at stop.
 */
public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final LevelStorageSource.LevelStorageAccess storageSource;
    /**
     * Runs each task at once on the calling thread, while the game hands level work to background
     * worker threads.
     */
    private final Executor executor = Runnable::run;
    private final ChunkProgressListenerFactory progressListenerFactory = new ChunkProgressListenerFactory();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final WorldData worldData = new WorldData();
    private final PlayerList playerList;
    private final Commands commands = new Commands();

    public MinecraftServer(Path worldFolder, PrintStream console) {
        storageSource = new LevelStorageSource.LevelStorageAccess(worldFolder);
        playerList = new PlayerList(console);

        MappedRegistry<Biome> biomes = registryAccess.add(new MappedRegistry<>(Registries.BIOME));
        Biomes.ALL.forEach(key -> biomes.register(key, new Biome(), RegistrationInfo.BUILT_IN));
        MappedRegistry<NoiseGeneratorSettings> noise = registryAccess.add(new MappedRegistry<>(Registries.NOISE_SETTINGS));
        NoiseGeneratorSettings.ALL.forEach(key -> noise.register(key, new NoiseGeneratorSettings(), RegistrationInfo.BUILT_IN));
        MappedRegistry<DimensionType> types = registryAccess.add(new MappedRegistry<>(Registries.DIMENSION_TYPE));
        types.register(BuiltinDimensionTypes.OVERWORLD, new DimensionType(true, false, false, -64, 384), RegistrationInfo.BUILT_IN);
        types.register(BuiltinDimensionTypes.OVERWORLD_CAVES, new DimensionType(true, true, false, -64, 384), RegistrationInfo.BUILT_IN);
        types.register(BuiltinDimensionTypes.NETHER, new DimensionType(false, true, true, 0, 256), RegistrationInfo.BUILT_IN);
        types.register(BuiltinDimensionTypes.END, new DimensionType(false, false, false, 0, 256), RegistrationInfo.BUILT_IN);
        MappedRegistry<LevelStem> stems = registryAccess.add(new MappedRegistry<>(Registries.LEVEL_STEM));

        Properties level = readLevelData();
        long seed = Long.parseLong(level.getProperty("seed", Long.toString(new Random().nextLong())));
        worldData.overworldData().setDayTime(Long.parseLong(level.getProperty("dayTime", "0")));
        // The overworld is all plains from a fixed biome source, unlike the game's multi-noise
        // overworld.
        LevelStem overworldStem = new LevelStem(types.getHolderOrThrow(BuiltinDimensionTypes.OVERWORLD),
                new NoiseBasedChunkGenerator(new FixedBiomeSource(biomes.getHolderOrThrow(Biomes.PLAINS)), noise.getHolderOrThrow(NoiseGeneratorSettings.OVERWORLD)));
        stems.register(ResourceKey.create(Registries.LEVEL_STEM, Level.OVERWORLD.location()), overworldStem, RegistrationInfo.BUILT_IN);
        stems.freeze();
        // Only the overworld is created; the game also loads the nether and the end.
        levels.put(Level.OVERWORLD, new ServerLevel(this, executor, storageSource, worldData.overworldData(), Level.OVERWORLD,
                overworldStem, progressListenerFactory.create(11), false, seed, List.of(), true, null));
    }

    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public Iterable<ServerLevel> getAllLevels() { return List.copyOf(levels.values()); }
    public RegistryAccess registryAccess() { return registryAccess; }
    public WorldData getWorldData() { return worldData; }
    public PlayerList getPlayerList() { return playerList; }
    public Commands getCommands() { return commands; }

    /**
     * Takes no time budget and ticks each level once, where the game's server tick is given a
     * has-time-left check.
     */
    public void tickServer() {
        for (ServerLevel level : getAllLevels()) level.tick();
    }

    /** Writes the world's seed and day time, and every level's dirty saved data. */
    public void saveAll() {
        Properties level = new Properties();
        level.setProperty("seed", Long.toString(overworld().getSeed()));
        level.setProperty("dayTime", Long.toString(overworld().getDayTime()));
        try {
            Files.createDirectories(storageSource.getLevelPath());
            // level.dat is plain Java properties text holding only the seed and day time, unlike
            // the game's compressed NBT file.
            try (Writer out = Files.newBufferedWriter(storageSource.getLevelPath().resolve("level.dat"))) {
                level.store(out, "Stand-in level data");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (ServerLevel l : getAllLevels()) l.getDataStorage().save();
    }

    private Properties readLevelData() {
        Properties level = new Properties();
        Path file = storageSource.getLevelPath().resolve("level.dat");
        if (Files.exists(file)) {
            try (Reader in = Files.newBufferedReader(file)) {
                level.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return level;
    }
}
