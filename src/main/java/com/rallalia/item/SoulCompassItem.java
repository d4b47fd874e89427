/*
 * On server use, lists in chat every other player in the same level with name, block coordinates,
 * straight-line distance, an eight-way direction and a distance band. It then shows soul flame
 * particles above the user and sets a 1 s cooldown. The list comes from the ServerLevel's own
 * players, so players in other dimensions are not counted. getCardinalDirection turns the
 * horizontal offset into the direction label.
 */
package com.rallalia.item;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Right-click lists every other player in your dimension with coordinates,
// distance and direction.
public class SoulCompassItem extends Item {

    public SoulCompassItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (level.isClientSide) return InteractionResultHolder.pass(player.getItemInHand(hand));

        // The cast holds because the client case has already returned.
        ServerLevel sl = (ServerLevel) level;
        // The user is dropped by UUID comparison; the header count adds one back for them.
        List<ServerPlayer> others = sl.players().stream()
                .filter(p -> !p.getUUID().equals(player.getUUID()))
                .toList();

        player.sendSystemMessage(Component.literal("§b§l--- Soul Compass ---"));
        player.sendSystemMessage(Component.literal("§7Dimension: §e" + level.dimension().location()));
        player.sendSystemMessage(Component.literal("§7Players in this dimension: §e" + (others.size() + 1)));

        if (others.isEmpty()) {
            player.sendSystemMessage(Component.literal("§8You are alone here. No souls detected."));
        } else {
            for (ServerPlayer other : others) {
                double dx = other.getX() - player.getX();
                double dy = other.getY() - player.getY();
                double dz = other.getZ() - player.getZ();
                // Distance is 3D and includes height, while the direction uses only X and Z.
                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);

                // Coordinates that are always shown
                int x = (int) other.getX();
                // The (int) cast truncates toward zero, so an X of -3.7 shows as -3 and 3.7 as 3.
                int y = (int) other.getY();
                int z = (int) other.getZ();
                String direction = getCardinalDirection(dx, dz);
                // Bands use strict <, so a distance of exactly 10 is nearby, 50 is close, 200 is
                // far and 1000 is very far.
                String distStr = dist < 10  ? "§cVERY CLOSE"
                              : dist < 50  ? "§enearby"
                              : dist < 200 ? "§aclose"
                              : dist < 1000 ? "§2far" : "§8very far";

                player.sendSystemMessage(Component.literal(String.format(
                    "§f%s §7— §fX:%d Y:%d Z:%d §7(%.0f blocks %s, %s§7)",
                    other.getName().getString(), x, y, z, dist, direction, distStr
                )));
            }
        }

        // Soul particles above player for visual feedback
        sl.sendParticles(ParticleTypes.SOUL_FIRE_FLAME,
            player.getX(), player.getY() + 1.0, player.getZ(),
            12, 0.3, 0.5, 0.3, 0.02);

        // 20 ticks is 1 s.
        player.getCooldowns().addCooldown(this, 20);
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }

    /**
     * atan2(dz, dx) measures from +X (east) toward +Z, which is south in this world, so 0 is East
     * and 90 is South; negative angles get 360 added. Each label covers 45 degrees centred on its
     * direction. For example, dx=5 and dz=5 give 45, which falls in [22.5, 67.5) and returns SE.
     */
    private String getCardinalDirection(double dx, double dz) {
        double angle = Math.toDegrees(Math.atan2(dz, dx));
        if (angle < 0) angle += 360;
        if      (angle < 22.5  || angle >= 337.5) return "East";
        else if (angle < 67.5)  return "SE";
        else if (angle < 112.5) return "South";
        else if (angle < 157.5) return "SW";
        else if (angle < 202.5) return "West";
        else if (angle < 247.5) return "NW";
        else if (angle < 292.5) return "North";
        else return "NE";
    }
}
