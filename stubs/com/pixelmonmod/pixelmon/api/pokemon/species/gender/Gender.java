// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon.species.gender;

public enum Gender { MALE, FEMALE, NONE }
