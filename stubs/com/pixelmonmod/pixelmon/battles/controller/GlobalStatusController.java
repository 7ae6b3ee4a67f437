// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.controller;

import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.GlobalStatusBase;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.battles.status.Terrain;
import com.pixelmonmod.pixelmon.battles.status.Weather;

import java.util.ArrayList;
import java.util.List;

/** The statuses of the whole field: at most one weather and one terrain, and rooms. */
public class GlobalStatusController {
    public BattleController bc;
    private List<GlobalStatusBase> globalStatuses = new ArrayList<>();

    public GlobalStatusController(BattleController bc) {
        this.bc = bc;
    }

    public void addGlobalStatus(PixelmonWrapper cause, GlobalStatusBase status) {
        if (status.isWeather()) {
            globalStatuses.removeIf(GlobalStatusBase::isWeather);
            triggerWeatherChange((Weather) status);
        }
        if (status.isTerrain()) {
            globalStatuses.removeIf(GlobalStatusBase::isTerrain);
            triggerTerrainChange((Terrain) status);
        }
        globalStatuses.add(status);
    }

    public GlobalStatusBase getGlobalStatus(StatusType type) {
        for (GlobalStatusBase status : globalStatuses) {
            if (status.getType() == type) return status;
        }
        return null;
    }

    public boolean hasStatus(StatusType type) {
        return getGlobalStatus(type) != null;
    }

    public void removeGlobalStatus(StatusType type) {
        globalStatuses.removeIf(status -> status.getType() == type);
    }

    /** The weather, or null while an ability on the field cancels it. */
    public Weather getWeather() {
        return GlobalStatusBase.ignoreWeather(bc) ? null : getWeatherIgnoreAbility();
    }

    public Weather getWeatherIgnoreAbility() {
        for (GlobalStatusBase status : globalStatuses) {
            if (status.isWeather()) return (Weather) status;
        }
        return null;
    }

    public Terrain getTerrain() {
        for (GlobalStatusBase status : globalStatuses) {
            if (status.isTerrain()) return (Terrain) status;
        }
        return null;
    }

    /** Extreme weather only gives way to extreme weather. */
    public boolean canWeatherChange(Weather weather) {
        Weather current = getWeatherIgnoreAbility();
        return current == null || !current.extreme || weather.extreme;
    }

    /** Each Pokémon's ability on the field hears of the new weather. */
    public void triggerWeatherChange(Weather weather) {
        for (PixelmonWrapper pw : bc.getActivePokemon()) {
            pw.getBattleAbility().onWeatherChange(pw, weather);
        }
    }

    /** No ability hook of this mod listens for terrain changes. */
    public void triggerTerrainChange(Terrain terrain) {
    }
}
