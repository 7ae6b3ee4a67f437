/*
 * Sets the move's power, before it lands, to the speed value from the user's form data, then lets
 * the attack proceed.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public class BoundingStrike extends SpecialAttackBase {
    
	@Override
    public AttackResult applyEffectStart(PixelmonWrapper user, PixelmonWrapper target) {
		Pokemon pokemon = user.pokemon;
		Stats stats = pokemon.getForm();
		// The value comes from the form's own stats, not from the wrapper's in-battle stats. A
		// form whose speed stat is 110 gives an override power of 110.
		user.attack.overridePower = stats.getBattleStats().getStat(BattleStatsType.SPEED);
        return AttackResult.proceed;
    }
}
