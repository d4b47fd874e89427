// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** en_us translations: the vanilla keys the mod names, then each loaded mod's assets/<id>/lang/en_us.json. */
public class Language {
    private static final Map<String, String> STRINGS = new HashMap<>(Map.of("container.enderchest", "Ender Chest"));
    private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    public static void load(String namespace) throws IOException {
        try (InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            if (in == null) return;
            Matcher m = ENTRY.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (m.find()) STRINGS.put(m.group(1), m.group(2).replace("\\\"", "\""));
        }
    }

    public static String getOrDefault(String key) { return STRINGS.getOrDefault(key, key); }
}
