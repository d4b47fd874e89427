// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorMaterials {
    public static final Holder<ArmorMaterial> LEATHER = Holder.direct(new ArmorMaterial(15));
    public static final Holder<ArmorMaterial> IRON = Holder.direct(new ArmorMaterial(9));
    public static final Holder<ArmorMaterial> DIAMOND = Holder.direct(new ArmorMaterial(10));
    public static final Holder<ArmorMaterial> NETHERITE = Holder.direct(new ArmorMaterial(15));
}
