// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.attackAnimations;

import com.google.gson.JsonDeserializer;

public class AttackAnimationTypeAdapter {
    public static final JsonDeserializer<AttackAnimation> ADAPTER = (json, type, context) -> new AttackAnimation(json.getAsString());
}
