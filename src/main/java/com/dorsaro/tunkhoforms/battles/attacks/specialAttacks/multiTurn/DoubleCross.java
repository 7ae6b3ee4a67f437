/*
 * A charging move that, on its first turn only (turn count zero), tells the whole battle the user
 * is setting up. It then leaves all charge and release handling to MultiTurnCharge.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.multiTurn;

import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.multiTurn.MultiTurnCharge;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public class DoubleCross extends MultiTurnCharge {

    @Override
    public AttackResult applyEffectDuring(PixelmonWrapper user, PixelmonWrapper target)
    {
        if (getTurnCount(user) == 0)
        {
            user.bc.sendToAll("tunkhoforms.effect.doublecross", user.getNickname());
        }
        return super.applyEffectDuring(user, target);
    }

}
