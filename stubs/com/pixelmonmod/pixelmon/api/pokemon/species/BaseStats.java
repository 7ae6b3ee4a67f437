// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon.species;

import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;

import java.util.EnumMap;
import java.util.Map;

/** A form's base stats. */
public class BaseStats {
    public final Map<BattleStatsType, Integer> stats = new EnumMap<>(BattleStatsType.class);

    public int getStat(BattleStatsType type) {
        // Stats never set give 0 in this stub, while the host fills each form's base stats from
        // its species data.
        return stats.getOrDefault(type, 0);
    }
}
