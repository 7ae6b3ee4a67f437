// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon.ability.abilities;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;

public class PunkRock extends AbstractAbility {
}
