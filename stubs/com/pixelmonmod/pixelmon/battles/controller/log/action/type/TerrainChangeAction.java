// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.controller.log.action.type;

import com.pixelmonmod.pixelmon.battles.controller.log.action.BattleAction;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.Terrain;

public class TerrainChangeAction extends BattleAction {
    public final Terrain terrain;
    public final Terrain oldTerrain;

    public TerrainChangeAction(int turn, PixelmonWrapper cause, Terrain terrain, Terrain oldTerrain) {
        super(turn, cause);
        this.terrain = terrain;
        this.oldTerrain = oldTerrain;
    }
}
