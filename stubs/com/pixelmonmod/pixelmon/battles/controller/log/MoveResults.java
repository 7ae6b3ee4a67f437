// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.controller.log;

import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

/** What one use of a move did to one target. */
public class MoveResults {
    public final PixelmonWrapper target;
    public AttackResult result = AttackResult.proceed;
    public int damage;
    public int fullDamage;
    public int accuracy;

    public MoveResults(PixelmonWrapper target) {
        this.target = target;
    }
}
