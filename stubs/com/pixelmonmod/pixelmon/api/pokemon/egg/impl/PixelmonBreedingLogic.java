// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon.egg.impl;

import com.pixelmonmod.pixelmon.api.pokemon.egg.BreedingLogicFactory;

public class PixelmonBreedingLogic implements BreedingLogicFactory {
}
