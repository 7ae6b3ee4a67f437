// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball;

import com.pixelmonmod.api.registry.RegistryValue;

public class PokeBallRegistry {
    public static final RegistryValue<PokeBall> STRANGE_BALL = new RegistryValue<>("strange_ball", new PokeBall("strange_ball"));
}
