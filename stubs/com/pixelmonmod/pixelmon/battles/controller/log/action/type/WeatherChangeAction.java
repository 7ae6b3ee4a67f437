// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.controller.log.action.type;

import com.pixelmonmod.pixelmon.battles.controller.log.action.BattleAction;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.GlobalStatusBase;
import com.pixelmonmod.pixelmon.battles.status.Weather;

public class WeatherChangeAction extends BattleAction {
    public final GlobalStatusBase weather;
    public final Weather oldWeather;

    public WeatherChangeAction(int turn, PixelmonWrapper cause, GlobalStatusBase weather, Weather oldWeather) {
        super(turn, cause);
        this.weather = weather;
        this.oldWeather = oldWeather;
    }
}
