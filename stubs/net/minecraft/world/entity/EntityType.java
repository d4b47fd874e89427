// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * The register method gives every vanilla type the same 0.6 by 1.8 size, and each mob is a plain
 * Monster or Mob without its own class or AI; in Minecraft each type has its own size and entity
 * class.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = register("player", null, MobCategory.MISC);
    public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new, MobCategory.MISC);
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = register("experience_orb", ExperienceOrb::new, MobCategory.MISC);
    public static final EntityType<Monster> CREEPER = register("creeper", Monster::new, MobCategory.MONSTER);
    public static final EntityType<Monster> SKELETON = register("skeleton", Monster::new, MobCategory.MONSTER);
    public static final EntityType<Monster> ZOMBIE = register("zombie", Monster::new, MobCategory.MONSTER);
    public static final EntityType<Monster> ENDERMAN = register("enderman", Monster::new, MobCategory.MONSTER);
    public static final EntityType<Monster> SPIDER = register("spider", Monster::new, MobCategory.MONSTER);
    public static final EntityType<Monster> WITCH = register("witch", Monster::new, MobCategory.MONSTER);
    public static final EntityType<Monster> BLAZE = register("blaze", Monster::new, MobCategory.MONSTER);
    public static final EntityType<Mob> GHAST = register("ghast", Mob::new, MobCategory.MONSTER);
    public static final EntityType<Mob> SLIME = register("slime", Mob::new, MobCategory.MONSTER);
    public static final EntityType<Mob> COW = register("cow", Mob::new, MobCategory.CREATURE);
    public static final EntityType<Mob> CHICKEN = register("chicken", Mob::new, MobCategory.CREATURE);
    public static final EntityType<Mob> PIG = register("pig", Mob::new, MobCategory.CREATURE);
    public static final EntityType<Mob> SHEEP = register("sheep", Mob::new, MobCategory.CREATURE);
    public static final EntityType<Mob> WOLF = register("wolf", Mob::new, MobCategory.CREATURE);
    public static final EntityType<Mob> CAT = register("cat", Mob::new, MobCategory.CREATURE);
    public static final EntityType<Mob> FOX = register("fox", Mob::new, MobCategory.CREATURE);
    public static final EntityType<Mob> BEE = register("bee", Mob::new, MobCategory.CREATURE);
    public static final EntityType<Mob> IRON_GOLEM = register("iron_golem", Mob::new, MobCategory.MISC);
    public static final EntityType<Mob> SNOW_GOLEM = register("snow_golem", Mob::new, MobCategory.MISC);
    public static final EntityType<Mob> VILLAGER = register("villager", Mob::new, MobCategory.MISC);

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width, height;

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory, MobCategory category) {
        EntityType<T> type = new EntityType<>(factory, category, 0.6F, 1.8F);
        BuiltInRegistries.ENTITY_TYPE.register(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id)), type, null);
        return type;
    }

    public T create(Level level) { return factory == null ? null : factory.create(this, level); }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return "entity." + id.getNamespace() + "." + id.getPath();
    }

    public Component getDescription() { return Component.translatable(getDescriptionId()); }

    public float width() { return width; }
    public float height() { return height; }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }

        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        /**
         * The range is ignored here, whereas Minecraft's builder stores it.
         */
        public Builder<T> clientTrackingRange(int range) { return this; }
        /**
         * The id is unused here; Minecraft uses it to look up a data-fixer type.
         */
        public EntityType<T> build(String id) { return new EntityType<>(factory, category, width, height); }
    }
}
