/*
 * When the move's effect chance passes, inflicts one of confusion, poison or frostbite on the
 * target, picked at random.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.api.util.helpers.RandomHelper;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.Confusion;
import com.pixelmonmod.pixelmon.battles.status.Frostbite;
import com.pixelmonmod.pixelmon.battles.status.Poison;

public class Tritone extends SpecialAttackBase {
    
	@Override
    public void applyEffect(PixelmonWrapper user, PixelmonWrapper target) {
        if (this.checkChance()) {
        	// The draw of 0, 1 or 2 maps to a case, and each break stops fall-through. So at most
        	// one status is applied per use.
        	switch(RandomHelper.getRandomNumberBetween(0, 2)) {
	        	case 0: Confusion.confuse(user, target);
	        	        break;
	        	case 1: Poison.poison(user, target, user.attack, true);
	        	        break;
	        	case 2: Frostbite.frostbite(user, target, user.attack, true);
	        			break;
        	}
        }
    }
}
