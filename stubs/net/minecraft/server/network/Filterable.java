// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.server.network;

/** A text with the chat filter's version of it; this host filters nothing. */
public record Filterable<T>(T raw) {
    public static <T> Filterable<T> passThrough(T value) { return new Filterable<>(value); }

    @Override public String toString() { return String.valueOf(raw); }
}
