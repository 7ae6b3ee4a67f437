// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.multiTurn;

import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

/** Charges on the first turn and hits on the second. */
public class MultiTurnCharge extends MultiTurnSpecialAttackBase {
    @Override
    public AttackResult applyEffectDuring(PixelmonWrapper user, PixelmonWrapper target) {
        if (getTurnCount(user) == 0) {
            setTurnCount(user, 1);
            return AttackResult.charging;
        }
        setTurnCount(user, 0);
        return AttackResult.proceed;
    }
}
