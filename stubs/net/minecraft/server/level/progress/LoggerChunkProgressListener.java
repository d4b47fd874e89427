// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.server.level.progress;

public class LoggerChunkProgressListener implements ChunkProgressListener {
    private final int radius;

    private LoggerChunkProgressListener(int radius) { this.radius = radius; }

    public static LoggerChunkProgressListener createFromGameruleRadius(int radius) { return new LoggerChunkProgressListener(radius); }
}
