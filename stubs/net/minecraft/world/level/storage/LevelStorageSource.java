// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.level.storage;

import java.nio.file.Path;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class LevelStorageSource {
    /** The world folder. */
    public static class LevelStorageAccess {
        private final Path levelPath;

        public LevelStorageAccess(Path levelPath) { this.levelPath = levelPath; }

        public Path getLevelPath() { return levelPath; }

        /**
         * Here Nether and End go under dimensions/; the host uses DIM-1 and DIM1.
         */
        public Path getDimensionPath(ResourceKey<Level> dimension) {
            if (dimension.equals(Level.OVERWORLD)) return levelPath;
            return levelPath.resolve("dimensions").resolve(dimension.location().getNamespace()).resolve(dimension.location().getPath());
        }
    }
}
