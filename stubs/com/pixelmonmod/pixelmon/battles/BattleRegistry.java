// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles;

import com.pixelmonmod.pixelmon.battles.controller.BattleController;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;

import java.util.ArrayList;
import java.util.List;

/** The battles going on. */
public class BattleRegistry {
    public static final List<BattleController> battles = new ArrayList<>();

    public static BattleController startBattle(BattleParticipant team1, BattleParticipant team2) {
        BattleController bc = new BattleController(team1, team2);
        battles.add(bc);
        return bc;
    }
}
