/*
 * Lowers the target's Attack and Special Attack by two stages each, but only when the user's
 * participant reports faintedLastTurn(). Otherwise it announces failure and stops the move.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public class PityParty extends SpecialAttackBase {
    
	@Override
    public AttackResult applyEffectStart(PixelmonWrapper user, PixelmonWrapper target) {
    	if (user.getParticipant().faintedLastTurn()) {
    		target.getBattleStats().modifyStat(-2, BattleStatsType.ATTACK);
			target.getBattleStats().modifyStat(-2, BattleStatsType.SPECIAL_ATTACK);
		}
    	else {
    		user.bc.sendToAll("pixelmon.effect.itfailed");
    		return AttackResult.failed;
    	}    		
    	// Returns proceed rather than succeeded, so the rest of the move still runs after the
    	// drops.
    	return AttackResult.proceed;
    }
}
