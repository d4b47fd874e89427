/*
 * Runs the console host inside this JVM on a world folder and feeds it the given lines as one
 * newline-joined script. Everything it prints is captured, then echoed to the real standard output
 * and returned as a string.
 */
package com.rallalia;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.ConsoleHost;

/** Plays console lines on the console host, in this JVM, and returns what it printed. */
final class Console {
    private Console() {}

    /**
     * Each call makes a new temporary folder, so runs that use run(String...) share no world
     * state.
     */
    static Path newWorld() {
        try {
            return Files.createTempDirectory("rallalia-world");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String run(String... lines) { return run(newWorld(), lines); }

    static String run(Path world, String... lines) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush and UTF-8 make sure every printed line reaches the byte buffer and decodes
        // back unchanged.
        PrintStream out = new PrintStream(bytes, true, StandardCharsets.UTF_8);
        PrintStream console = System.out;
        // System.out is redirected as well as handed to the host, so direct prints are captured
        // too. The finally block restores it even when the host throws.
        System.setOut(out);
        try {
            ConsoleHost.run(RallaLiaMod.class.getName(), world, new BufferedReader(new StringReader(String.join("\n", lines))), out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            System.setOut(console);
        }
        String text = bytes.toString(StandardCharsets.UTF_8);
        console.print(text);
        return text;
    }
}
