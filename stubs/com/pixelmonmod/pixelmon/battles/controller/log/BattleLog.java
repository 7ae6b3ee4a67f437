// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.controller.log;

import com.pixelmonmod.pixelmon.battles.controller.log.action.BattleAction;

import java.util.ArrayList;
import java.util.List;

public class BattleLog {
    public final List<BattleAction> actions = new ArrayList<>();

    public void logEvent(BattleAction action) {
        actions.add(action);
    }
}
