// Stand-in for the host (Minecraft 1.21.1): the members this mod uses.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

import net.minecraft.core.HolderLookup;
import net.minecraft.locale.Language;

/** A chat text: a literal string or a translation key read through the loaded language files. */
public class Component {
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }

    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }

    public Component append(Component sibling) { return literal(getString() + sibling.getString()); }

    public String getString() { return translatable ? Language.getOrDefault(text) : text; }
    @Override public String toString() { return getString(); }

    public static class Serializer {
        /** A JSON text component of the form {"text":"..."}. */
        public static Component fromJson(String json, HolderLookup.Provider registries) {
            return literal(JsonParser.parseString(json).getAsJsonObject().get("text").getAsString());
        }
    }
}
