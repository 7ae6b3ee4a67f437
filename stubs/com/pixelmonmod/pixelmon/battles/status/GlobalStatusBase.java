// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.status;

import com.pixelmonmod.pixelmon.battles.controller.BattleController;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

/** A status of the whole field: weather, terrain, rooms. */
public abstract class GlobalStatusBase extends StatusBase {
    public boolean isWeather() {
        return this instanceof Weather;
    }

    public boolean isTerrain() {
        return this instanceof Terrain;
    }

    /** Cloud Nine or Air Lock on the field cancels the weather's effects. */
    public static boolean ignoreWeather(BattleController bc) {
        for (PixelmonWrapper pw : bc.getActivePokemon()) {
            String ability = pw.getBattleAbility().getName();
            if (ability.equals("CloudNine") || ability.equals("AirLock")) return true;
        }
        return false;
    }
}
