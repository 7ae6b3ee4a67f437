// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.controller.log.action;

import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

/** One entry of the battle log: the turn and the Pokémon that caused it. */
public abstract class BattleAction {
    public final int turn;
    public final PixelmonWrapper cause;

    protected BattleAction(int turn, PixelmonWrapper cause) {
        this.turn = turn;
        this.cause = cause;
    }
}
