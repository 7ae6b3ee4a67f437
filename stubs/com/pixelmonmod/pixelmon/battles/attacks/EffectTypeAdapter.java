// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.attacks;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.Drain;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.DreamEater;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.PartingShot;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.PopulationBomb;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.Recover;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.Rest;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.Roost;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.ShoreUp;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.StrengthSap;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.Swallow;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SwitchOut;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.Synthesis;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.multiTurn.MultiTurnCharge;
import com.pixelmonmod.pixelmon.battles.status.Burn;
import com.pixelmonmod.pixelmon.battles.status.HealingWish;
import com.pixelmonmod.pixelmon.battles.status.LunarBlessing;
import com.pixelmonmod.pixelmon.battles.status.Poison;
import com.pixelmonmod.pixelmon.battles.status.Wish;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/** Reads a move effect, {"type": "&lt;EffectName&gt;", ...its fields}, by the name it was registered under. */
public class EffectTypeAdapter implements JsonDeserializer<EffectBase> {
    private static final Map<String, Class<? extends EffectBase>> EFFECTS = new HashMap<>();

    static {
        // This stub knows only these effects, so a move whose JSON names any other effect fails
        // with the unknown-effect error, unlike Pixelmon, whose adapter resolves its full set of
        // move effects.
        register(Burn.class, Poison.class, Wish.class, HealingWish.class, LunarBlessing.class, Drain.class, DreamEater.class,
                PartingShot.class, PopulationBomb.class, Recover.class, Rest.class, Roost.class, ShoreUp.class,
                StrengthSap.class, Swallow.class, SwitchOut.class, Synthesis.class, MultiTurnCharge.class);
    }

    /** Makes each effect class findable under its simple name. */
    @SafeVarargs
    public static void register(Class<? extends EffectBase>... effects) {
        for (Class<? extends EffectBase> effect : effects) {
            EFFECTS.put(effect.getSimpleName(), effect);
        }
    }

    @Override
    public EffectBase deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject fields = json.isJsonObject() ? json.getAsJsonObject().deepCopy() : new JsonObject();
        String name = json.isJsonObject() ? fields.remove("type").getAsString() : json.getAsString();
        Class<? extends EffectBase> effect = EFFECTS.get(name);
        if (effect == null) {
            throw new JsonParseException("Unknown effect: " + name);
        }
        return new Gson().fromJson(fields, effect);
    }
}
