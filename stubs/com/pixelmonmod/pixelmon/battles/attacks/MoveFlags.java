// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.attacks;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

/** A move's flags, read from a JSON list of names such as ["contact", "sound"]. */
public class MoveFlags {
    public static final JsonDeserializer<MoveFlags> ADAPTER = (json, type, context) -> {
        MoveFlags flags = new MoveFlags();
        for (JsonElement flag : json.getAsJsonArray()) {
            String name = flag.getAsString();
            flags.contact |= name.equals("contact");
            flags.sound |= name.equals("sound");
            flags.authentic |= name.equals("authentic");
        }
        return flags;
    };
    public boolean contact;
    public boolean sound;
    public boolean authentic;
}
