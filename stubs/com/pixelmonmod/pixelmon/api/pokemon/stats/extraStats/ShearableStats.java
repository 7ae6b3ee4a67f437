// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon.stats.extraStats;

import com.pixelmonmod.pixelmon.api.pokemon.stats.ExtraStats;

public class ShearableStats extends ExtraStats {
}
