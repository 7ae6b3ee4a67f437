// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.controller.log.action.type;

import com.pixelmonmod.pixelmon.battles.controller.log.action.BattleAction;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.GlobalStatusBase;

public class GlobalStatusAddAction extends BattleAction {
    public final GlobalStatusBase status;

    public GlobalStatusAddAction(int turn, PixelmonWrapper cause, GlobalStatusBase status) {
        super(turn, cause);
        this.status = status;
    }
}
