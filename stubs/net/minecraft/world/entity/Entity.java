// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps position, motion, name and removal state in plain fields; unlike Minecraft, onGround is
 * recomputed from the block under the feet instead of being set by movement, and tick only counts
 * fire ticks down, with no fire damage.
 */
public abstract class Entity {
    private final EntityType<?> type;
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    public boolean hurtMarked;
    public float fallDistance;
    private int remainingFireTicks;
    private Component customName;
    private boolean customNameVisible;
    private boolean shiftKeyDown;
    private boolean removed;
    protected UUID uuid = UUID.randomUUID();

    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    protected void setLevel(Level level) { this.level = level; }
    public MinecraftServer getServer() { return level.getServer(); }
    public UUID getUUID() { return uuid; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public int getBlockX() { return (int) Math.floor(x); }
    public int getBlockY() { return (int) Math.floor(y); }
    public int getBlockZ() { return (int) Math.floor(z); }
    public Vec3 position() { return new Vec3(x, y, z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public Vec3 getLookAngle() { return Vec3.directionFromRotation(xRot, yRot); }
    public double getEyeY() { return y + type.height() * 0.85; }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }

    public AABB getBoundingBox() {
        double r = type.width() / 2;
        return new AABB(x - r, y, z - r, x + r, y + type.height(), z + r);
    }

    /** Standing on a block that stops motion, right under the feet. */
    public boolean onGround() { return level.getBlockState(BlockPos.containing(x, y - 0.01, z)).blocksMotion(); }

    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public int getRemainingFireTicks() { return remainingFireTicks; }
    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }

    public boolean hasCustomName() { return customName != null; }
    public Component getCustomName() { return customName; }
    public void setCustomName(Component name) { customName = name; }
    public boolean isCustomNameVisible() { return customNameVisible; }
    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
    public Component getName() { return hasCustomName() ? customName : Component.translatable(type.getDescriptionId()); }

    public void kill() { discard(); }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }

    public void sendSystemMessage(Component message) { }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(getServer(), this); }

    /**
     * A ray from the eyes along the look vector through the level's blocks, stopping at the first
     * block that is neither air nor (when fluids is false) a liquid.
     */
    public HitResult pick(double distance, float partialTicks, boolean fluids) {
        Vec3 eye = new Vec3(x, getEyeY(), z), look = getLookAngle();
        BlockPos previous = BlockPos.containing(eye.x, eye.y, eye.z);
        // Stepping 0.01 blocks and testing only for air and liquid can miss a block corner the ray
        // grazes; Minecraft's pick clips exactly against block shapes.
        for (double d = 0; d <= distance; d += 0.01) {
            Vec3 at = eye.add(look.scale(d));
            BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
            if (pos.equals(previous)) continue;
            var state = level.getBlockState(pos);
            if (!state.isAir() && (fluids || !state.liquid())) return new BlockHitResult(at, faceBetween(pos, previous), pos, false);
            previous = pos;
        }
        Vec3 end = eye.add(look.scale(distance));
        // A miss always reports UP here; Minecraft reports the face nearest the look direction.
        return new BlockHitResult(end, Direction.UP, BlockPos.containing(end.x, end.y, end.z), true);
    }

    private static Direction faceBetween(BlockPos hit, BlockPos from) {
        for (Direction d : Direction.values()) {
            if (hit.relative(d).equals(from)) return d;
        }
        return from.getY() > hit.getY() ? Direction.UP : Direction.DOWN;
    }

    public void tick() {
        if (remainingFireTicks > 0) remainingFireTicks--;
    }
}
