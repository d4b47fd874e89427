// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.item.component;

import com.mojang.authlib.GameProfile;

public record ResolvableProfile(GameProfile gameProfile) {
    @Override public String toString() { return "{name:\"" + gameProfile.getName() + "\",id:" + gameProfile.getId() + "}"; }
}
