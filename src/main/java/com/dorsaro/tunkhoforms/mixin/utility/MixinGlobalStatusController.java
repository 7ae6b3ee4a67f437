/*
 * Replaces how GlobalStatusController adds a global status during a battle and how it answers
 * status queries. Adding a weather or terrain removes any existing one of the same kind and fires
 * the matching change trigger. It writes log entries before appending the new status to the shared
 * list. Nothing is changed while the battle controller is in simulate mode.
 */
package com.dorsaro.tunkhoforms.mixin.utility;

import com.pixelmonmod.pixelmon.battles.controller.BattleController;
import com.pixelmonmod.pixelmon.battles.controller.GlobalStatusController;
import com.pixelmonmod.pixelmon.battles.controller.log.action.type.GlobalStatusAddAction;
import com.pixelmonmod.pixelmon.battles.controller.log.action.type.TerrainChangeAction;
import com.pixelmonmod.pixelmon.battles.controller.log.action.type.WeatherChangeAction;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.GlobalStatusBase;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.battles.status.Terrain;
import com.pixelmonmod.pixelmon.battles.status.Weather;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = GlobalStatusController.class)
public abstract class MixinGlobalStatusController {

    /**
     * Shadowed members bind to the target controller's own field, list and methods, so changes
     * here act on its real state.
     */
    @Shadow public BattleController bc;
    @Shadow private List<GlobalStatusBase> globalStatuses;
    @Shadow public abstract Weather getWeatherIgnoreAbility();
    @Shadow public abstract void triggerWeatherChange(Weather newWeather);
    @Shadow public abstract Terrain getTerrain();
    @Shadow public abstract void triggerTerrainChange(Terrain newTerrain);
    @Shadow public abstract GlobalStatusBase getGlobalStatus(StatusType globalStatus);

    @Overwrite(remap = false)
    public void addGlobalStatus(PixelmonWrapper cause, GlobalStatusBase g) {
        if (!this.bc.simulateMode) {
            // Weather check
            if (g.isWeather()) {
                // Read before the old weather is removed, so the log entry can record what was
                // replaced.
                Weather oldWeather = this.getWeatherIgnoreAbility();
                // A weather that cannot replace the current one is neither added nor logged, and
                // the current weather stays.
                if (!this.bc.globalStatusController.canWeatherChange((Weather) g)) return;
                // Existing weather is cleared even while weather is ignored, before the new one is
                // appended.
                globalStatuses.removeIf(GlobalStatusBase::isWeather);
                // While weather is being ignored, no change is triggered or logged, but the status
                // is still added below.
                if (!GlobalStatusBase.ignoreWeather(this.bc)) {
                    this.triggerWeatherChange((Weather) g);
                    this.bc.battleLog.logEvent(new WeatherChangeAction(this.bc.battleTurn, cause, g, oldWeather));
                }
            }

            // Terrain check
            if (g.isTerrain()){
                Terrain oldTerrain = this.getTerrain();
                // Unlike weather, a new terrain is never refused here: the old terrain is removed
                // and the change is always triggered and logged.
                globalStatuses.removeIf(GlobalStatusBase::isTerrain);
                this.triggerTerrainChange((Terrain) g);
                this.bc.battleLog.logEvent(new TerrainChangeAction(this.bc.battleTurn, cause, (Terrain) g, oldTerrain));
            }

            // Every status that gets this far is logged and added, including weathers and terrains
            // already logged as changes above.
            this.bc.battleLog.logEvent(new GlobalStatusAddAction(this.bc.battleTurn, cause, g));
            this.globalStatuses.add(g);
        }
    }

    @Overwrite(remap = false)
    public boolean hasStatus(StatusType globalStatus) {
        // True exactly when getGlobalStatus returns a non-null status for the given type.
        return this.getGlobalStatus(globalStatus) != null;
    }

}
