// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon.ability;

import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.ComingSoon;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.Disguise;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.Levitate;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.LiquidOoze;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.Soundproof;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

/** Abilities by name; a Pokémon's ability is made from its name. */
public class AbilityRegistry {
    public static final Class<LiquidOoze> LIQUID_OOZE = LiquidOoze.class;
    private static final List<String> ABILITY_IGNORING = Arrays.asList("MoldBreaker", "Teravolt", "Turboblaze");
    private static final Map<String, Class<? extends AbstractAbility>> ABILITIES = new HashMap<>();

    static {
        register(ComingSoon.class, LiquidOoze.class, Levitate.class, Disguise.class, Soundproof.class);
    }

    /** Makes each ability findable under its simple name. */
    @SafeVarargs
    public static void register(Class<? extends AbstractAbility>... abilities) {
        for (Class<? extends AbstractAbility> ability : abilities) {
            ABILITIES.put(ability.getSimpleName().toLowerCase(Locale.ROOT), ability);
        }
    }

    /** A new instance of the named ability; case and spaces do not matter. */
    public static Optional<AbstractAbility> getAbility(String name) {
        Class<? extends AbstractAbility> ability = ABILITIES.get(name.replace(" ", "").toLowerCase(Locale.ROOT));
        if (ability == null) return Optional.empty();
        try {
            return Optional.of(ability.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the user's ability lets its moves pass the target's ability. */
    public static boolean ignoreAbility(PixelmonWrapper user, PixelmonWrapper target) {
        return user != null && user != target && ABILITY_IGNORING.contains(user.getBattleAbility().getName());
    }
}
