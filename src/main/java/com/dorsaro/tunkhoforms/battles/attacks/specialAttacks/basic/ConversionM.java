/*
 * Turns the target into a pure Poison type for the battle. It fails with a message when the target
 * is already single Poison or has Multitype. applyEffectDuring makes the change, while
 * weightEffect only tells the battle AI how much to value the move as a change to Poison.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.Multitype;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.ai.MoveChoice;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import java.util.List;

public class ConversionM extends SpecialAttackBase {
	@Override
    public AttackResult applyEffectDuring(PixelmonWrapper user, PixelmonWrapper target) {
    	// A dual type that includes Poison still passes this check and is converted to pure
    	// Poison. Only a pure Poison target, with nothing left to change, or a Multitype holder
    	// fails.
    	if (target.isSingleType(Element.POISON) || target.getBattleAbility() instanceof Multitype) {
    		user.bc.sendToAll("tunkhoforms.effect.effectfailed");
    		return AttackResult.failed;
    	}
        user.bc.sendToAll("tunkhoforms.effect.conversion-m");
        target.setTempType(Element.POISON);
        return AttackResult.succeeded;
    }
	
	@Override
    public void weightEffect(PixelmonWrapper pw, MoveChoice userChoice, List<MoveChoice> userChoices,
			List<MoveChoice> bestUserChoices, List<MoveChoice> opponentChoices, List<MoveChoice> bestOpponentChoices) {
        // Each target of this choice is scored as if its types became the single-element Poison
        // list from makeTypeList.
        for (PixelmonWrapper target : userChoice.targets) {
            pw.getBattleAI().weightTypeChange(pw, userChoice, 
            		Element.POISON.makeTypeList(), target, bestUserChoices, bestOpponentChoices);
        }
    }
}
