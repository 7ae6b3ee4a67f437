// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon.egg;

/** How a day care decides what an egg hatches into. */
public interface BreedingLogicFactory {
}
