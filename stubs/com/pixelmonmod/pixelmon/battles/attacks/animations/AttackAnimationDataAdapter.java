// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.attacks.animations;

import com.google.gson.JsonDeserializer;

public class AttackAnimationDataAdapter {
    public static final JsonDeserializer<AttackAnimationData> ADAPTER = (json, type, context) -> new AttackAnimationData(json.getAsString());
}
