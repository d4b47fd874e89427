// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.server.level.progress;

public class ChunkProgressListenerFactory {
    public ChunkProgressListener create(int radius) { return LoggerChunkProgressListener.createFromGameruleRadius(radius); }
}
