// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class ItemCooldowns {
    /**
     * Keeps only the ticks left per item, unlike Minecraft, which stores start and end ticks.
     */
    private final Map<Item, Integer> cooldowns = new LinkedHashMap<>();

    public void addCooldown(Item item, int ticks) { cooldowns.put(item, ticks); }
    public boolean isOnCooldown(Item item) { return cooldowns.containsKey(item); }
    public void tick() { cooldowns.replaceAll((item, t) -> t - 1); cooldowns.values().removeIf(t -> t <= 0); }

    @Override public String toString() {
        return cooldowns.entrySet().stream().map(e -> e.getKey() + " " + e.getValue() + "t").collect(Collectors.joining(", "));
    }
}
