// Stand-in for the host (Minecraft 1.21.1 with NeoForge 21.1): the console host that loads the mod and plays one player's actions.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Usage: ConsoleHost <mod class> [world folder]. Loads the mod, starts the server on the world
 * folder (default world/), lets "Player" join the overworld at 0.5 64 0.5 looking south, then
 * reads one action a line from standard input until "stop" or the end of input, and saves.
 */
public class ConsoleHost {
    private static String modId;

    private final MinecraftServer server;
    private final ServerPlayer player;
    private final PrintStream out;

    private ConsoleHost(MinecraftServer server, ServerPlayer player, PrintStream out) {
        this.server = server;
        this.player = player;
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        run(args[0], Path.of(args.length > 1 ? args[1] : "world"), new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    public static void run(String modClass, Path worldFolder, BufferedReader in, PrintStream out) throws Exception {
        loadMod(modClass);
        MinecraftServer server = new MinecraftServer(worldFolder, out);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        NeoForge.EVENT_BUS.post(new ServerStartedEvent(server));
        ConsoleHost host = new ConsoleHost(server, join(server, "Player", 0.5, 64, 0.5), out);
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                host.perform(line.trim());
            } catch (RuntimeException e) {
                out.println("Error: " + e);
            }
        }
        server.saveAll();
    }

    /** Constructs the mod with its bus and fires registration, once per JVM. */
    private static synchronized void loadMod(String className) throws Exception {
        if (modId != null) return;
        Class<?> modClass = Class.forName(className);
        List.of(Blocks.AIR, Items.AIR, EntityType.PLAYER); // registers the vanilla blocks, items and entity types
        IEventBus modBus = BusBuilder.builder().build();
        modClass.getConstructor(IEventBus.class).newInstance(modBus);
        // RegisterEvent fires only for the four registries in IN_ORDER; NeoForge fires it for
        // every registry.
        for (MappedRegistry<?> registry : BuiltInRegistries.IN_ORDER) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent(new HashMap<>()));
        modId = modClass.getAnnotation(Mod.class).value();
        Language.load(modId);
    }

    private static ServerPlayer join(MinecraftServer server, String name, double x, double y, double z) {
        ServerPlayer p = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.randomUUID(), name));
        p.setPos(x, y, z);
        server.overworld().addFreshEntity(p);
        server.getPlayerList().add(p);
        return p;
    }

    private void perform(String line) {
        if (line.isEmpty()) return;
        if (line.startsWith("/")) {
            server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
            return;
        }
        String[] a = line.split("\\s+");
        ServerLevel level = player.serverLevel();
        switch (a[0]) {
            case "chat" -> {
                String text = line.substring(5);
                ServerChatEvent event = NeoForge.EVENT_BUS.post(new ServerChatEvent(player, text, Component.literal(text)));
                // Broadcasts the typed text as a system line; NeoForge instead sends the event's
                // message, which listeners may replace, as player chat.
                if (!event.isCanceled()) server.getPlayerList().broadcastSystemMessage(Component.literal("<" + player.getName().getString() + "> " + text), false);
            }
            case "hold" -> hold(lookup(BuiltInRegistries.ITEM, a[1]), a.length > 2 && a[2].equals("off") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
            case "wear" -> {
                Item item = lookup(BuiltInRegistries.ITEM, a[1]);
                player.setItemSlot(((ArmorItem) item).getType().getSlot(), new ItemStack(item));
            }
            case "sneak" -> player.setShiftKeyDown(a[1].equals("on"));
            case "look" -> { player.setYRot(Float.parseFloat(a[1])); player.setXRot(Float.parseFloat(a[2])); }
            case "tp" -> player.teleportTo(num(a[1]), num(a[2]), num(a[3]));
            case "use" -> use(InteractionHand.MAIN_HAND);
            case "useon" -> useOn(pos(a, 1), Direction.valueOf(a[4].toUpperCase(Locale.ROOT)));
            case "place" -> level.setBlock(pos(a, 2), lookup(BuiltInRegistries.BLOCK, a[1]).defaultBlockState(), 3);
            case "break" -> level.setBlock(pos(a, 1), Blocks.AIR.defaultBlockState(), 3);
            case "summon" -> summon(a);
            case "interact" -> interact(lookup(BuiltInRegistries.ENTITY_TYPE, a[1]));
            case "join" -> join(server, a[1], num(a[2]), num(a[3]), num(a[4]));
            case "tick" -> { for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) server.tickServer(); }
            case "status" -> status();
            case "block" -> print(level.getBlockState(pos(a, 1)).toString());
            case "entities" -> level.getAllEntities().forEach(e -> print(describe(e)));
            case "tooltip" -> {
                List<Component> lines = new ArrayList<>();
                ItemStack stack = player.getMainHandItem();
                stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
                lines.forEach(c -> print(c.getString()));
            }
            case "tab" -> BuiltInRegistries.CREATIVE_MODE_TAB.holders().forEach(h -> {
                print(h.key().location() + " \"" + h.value().getDisplayName().getString() + "\"");
                h.value().getDisplayItems().forEach(s -> print("  " + s.getItem()));
            });
            case "time" -> print("day time " + level.getDayTime() + ", raining " + level.isRaining() + ", thundering " + level.isThundering());
            default -> print("Unknown action: " + line);
        }
    }

    /** From the inventory if a stack of the item is there, else a new stack; what was held goes to the inventory. */
    private void hold(Item item, InteractionHand hand) {
        List<ItemStack> items = player.getInventory().items;
        ItemStack held = player.getItemInHand(hand);
        if (held.getItem() == item) return;
        for (int i = 0; i < items.size(); i++) {
            if (item != Items.AIR && items.get(i).getItem() == item) {
                player.setItemInHand(hand, items.get(i));
                items.set(i, held);
                return;
            }
        }
        player.setItemInHand(hand, item == Items.AIR ? ItemStack.EMPTY : new ItemStack(item));
        for (int i = 0; i < items.size() && !held.isEmpty(); i++) {
            if (i != player.getInventory().selected && items.get(i).isEmpty()) {
                items.set(i, held);
                return;
            }
        }
    }

    private void use(InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (stack.isEmpty() || player.getCooldowns().isOnCooldown(stack.getItem())) return;
        InteractionResultHolder<ItemStack> result = stack.getItem().use(player.level(), player, hand);
        player.setItemInHand(hand, result.getObject().isEmpty() ? ItemStack.EMPTY : result.getObject());
    }

    /** The block's own use first (unless sneaking with an item), then the item's useOn, then its use (not while on cooldown). */
    private void useOn(BlockPos pos, Direction face) {
        ItemStack stack = player.getMainHandItem();
        Vec3 at = new Vec3(pos.getX() + 0.5 + face.getStepX() * 0.5, pos.getY() + 0.5 + face.getStepY() * 0.5, pos.getZ() + 0.5 + face.getStepZ() * 0.5);
        BlockHitResult hit = new BlockHitResult(at, face, pos, false);
        // Only the main hand counts for the sneak bypass here; the game also skips the block's use
        // when sneaking with just an off-hand item.
        if (!(player.isShiftKeyDown() && !stack.isEmpty())
                && player.level().getBlockState(pos).useWithoutItem(player.level(), player, hit).consumesAction()) return;
        if (stack.isEmpty() || player.getCooldowns().isOnCooldown(stack.getItem())) return;
        if (stack.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit)) == InteractionResult.PASS) use(InteractionHand.MAIN_HAND);
    }

    private void summon(String[] a) {
        ServerLevel level = player.serverLevel();
        double x = num(a[2]), y = num(a[3]), z = num(a[4]);
        Entity e = switch (a[1]) {
            case "item" -> new ItemEntity(level, x, y, z, new ItemStack(Items.STONE));
            case "experience_orb" -> new ExperienceOrb(level, x, y, z, 1);
            default -> lookup(BuiltInRegistries.ENTITY_TYPE, a[1]).create(level);
        };
        e.setPos(x, y, z);
        if (a.length > 5 && e instanceof LivingEntity living) living.setHealth(Float.parseFloat(a[5]));
        level.addFreshEntity(e);
    }

    /** Right-clicks the nearest entity of the type with the main-hand item. */
    private void interact(EntityType<?> type) {
        Entity target = null;
        for (Entity e : player.serverLevel().getAllEntities()) {
            if (e != player && e.getType() == type && (target == null
                    || e.position().subtract(player.position()).length() < target.position().subtract(player.position()).length())) target = e;
        }
        if (target instanceof LivingEntity living) {
            ItemStack stack = player.getMainHandItem();
            // Only the item's interactLivingEntity runs; the game first lets the entity's own
            // interact handle the click and calls the item only if that does not consume it.
            stack.getItem().interactLivingEntity(stack, player, living, InteractionHand.MAIN_HAND);
        } else {
            print("No " + type.getDescriptionId() + " to interact with.");
        }
    }

    private void status() {
        print("Player in " + player.level().dimension().location() + " at " + vec(player.position())
                + " looking " + fmt(player.getYRot()) + " " + fmt(player.getXRot()) + (player.isShiftKeyDown() ? ", sneaking" : ""));
        print("motion " + vec(player.getDeltaMovement()) + ", fall distance " + fmt(player.fallDistance) + ", on ground " + player.onGround());
        print("health " + fmt(player.getHealth()) + "/" + fmt(player.getMaxHealth()) + ", xp " + player.totalExperience
                + " (level " + player.experienceLevel + "), fire " + player.getRemainingFireTicks());
        print("effects: " + player.getActiveEffects().stream().map(Object::toString).collect(Collectors.joining(", ")));
        print("cooldowns: " + player.getCooldowns());
        print("main hand: " + player.getMainHandItem());
        print("off hand: " + player.getItemInHand(InteractionHand.OFF_HAND));
        for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)) {
            print(slot.name().toLowerCase(Locale.ROOT) + ": " + player.getItemBySlot(slot));
        }
        if (player.hasCustomName()) print("custom name: " + player.getCustomName().getString() + (player.isCustomNameVisible() ? " (shown)" : " (hidden)"));
        if (player.containerMenu != null) print("open menu: " + player.menuTitle.getString() + " (" + player.containerMenu.getContainer().getContainerSize() + " slots)");
        List<ItemStack> items = player.getInventory().items;
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isEmpty()) print("slot " + i + ": " + items.get(i));
        }
    }

    private String describe(Entity e) {
        String s = BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()) + " at " + vec(e.position()) + " motion " + vec(e.getDeltaMovement());
        if (e instanceof ServerPlayer p) s += " \"" + p.getGameProfile().getName() + "\"";
        if (e instanceof LivingEntity l) {
            s += " health " + fmt(l.getHealth()) + "/" + fmt(l.getMaxHealth());
            if (!l.getActiveEffects().isEmpty()) s += " effects " + l.getActiveEffects();
        }
        if (e.getRemainingFireTicks() > 0) s += " fire " + e.getRemainingFireTicks();
        if (e.hasCustomName()) s += " name \"" + e.getCustomName().getString() + "\"";
        return s;
    }

    /** An id with or without its namespace: the mod's first, then vanilla's. */
    private static <T> T lookup(Registry<T> registry, String id) {
        T found = registry.get(id.contains(":") ? ResourceLocation.parse(id) : ResourceLocation.fromNamespaceAndPath(modId, id));
        if (found == null && !id.contains(":")) found = registry.get(ResourceLocation.withDefaultNamespace(id));
        if (found == null) throw new IllegalArgumentException("Unknown id: " + id);
        return found;
    }

    private void print(String text) { out.println(text.replaceAll("§.", "")); }

    private static BlockPos pos(String[] a, int i) { return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2])); }
    private static double num(String s) { return Double.parseDouble(s); }
    private static String vec(Vec3 v) { return fmt(v.x) + " " + fmt(v.y) + " " + fmt(v.z); }
    private static String fmt(double d) { return BigDecimal.valueOf(d).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(); }
}
