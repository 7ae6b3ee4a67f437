// Stand-in for Minecraft (the host, not served by any registry): plain state for what this mod calls.
package net.minecraft.client.resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

/** Reads every assets/&lt;namespace&gt;/lang/en_us.json listed by META-INF/langs on the class path. */
public class I18n {
    private static Map<String, String> entries;

    public static String func_135052_a(String key, Object... args) {
        String format = load().get(key);
        if (format == null) {
            // A missing key with arguments gives the key followed by the argument list in this
            // stub, while Minecraft gives back the key alone.
            return args.length == 0 ? key : key + " " + java.util.Arrays.toString(args);
        }
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            // A bad format gives the raw format string here, where Minecraft prefixes it with a
            // format error note.
            return format;
        }
    }

    private static synchronized Map<String, String> load() {
        if (entries == null) {
            entries = new HashMap<>();
            try {
                // Only each listed mod's en_us file is read, not the chosen language or resource
                // packs.
                for (URL url : Collections.list(I18n.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                    String base = url.toString().substring(0, url.toString().length() - "META-INF/mods.toml".length());
                    readLangs(base, url);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return entries;
    }

    private static void readLangs(String base, URL modsToml) throws IOException {
        try (java.util.Scanner scanner = new java.util.Scanner(modsToml.openStream(), "UTF-8")) {
            while (scanner.hasNextLine()) {
                String line = scanner.nextLine().trim();
                if (line.startsWith("modId")) {
                    String modId = line.substring(line.indexOf('"') + 1, line.lastIndexOf('"'));
                    try (Reader reader = new InputStreamReader(new URL(base + "assets/" + modId + "/lang/en_us.json").openStream(), StandardCharsets.UTF_8)) {
                        Map<String, String> lang = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
                        entries.putAll(lang);
                    } catch (java.io.FileNotFoundException ignored) {
                    }
                }
            }
        }
    }
}
