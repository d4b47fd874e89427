package com.rallalia;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ServerJobsTest {

    @Test
    void warpCreatesRecordsAndReloadsADimension() {
        Path world = Console.newWorld();
        String first = Console.run(world, "/warp test", "status", "stop");
        assertTrue(first.contains("Reloaded 0 saved dimensions."), first);
        assertTrue(first.contains("Player in rallalia:test at 0.5 64 0.5"), first);
        String second = Console.run(world, "stop");
        assertTrue(second.contains("Reloaded 1 saved dimensions."), second);
    }
}
