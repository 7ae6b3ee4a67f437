/*
 * Works only in rain: it announces and adds a Grass Pledge team status to the target's side, with
 * the user as the source. Under any other weather, or none, the move fails and nothing is changed.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.GrassPledge;
import com.pixelmonmod.pixelmon.battles.status.Rainy;
import com.pixelmonmod.pixelmon.battles.status.Weather;

public class Mirelands extends SpecialAttackBase {
    
	@Override
    public AttackResult applyEffectStart(PixelmonWrapper user, PixelmonWrapper target) {
        Weather weather = user.bc.globalStatusController.getWeather();
        if (weather instanceof Rainy) {
        	target.bc.sendToAll("pixelmon.status.grasspledge", target.getNickname());
        	// The status goes to the target's team, which matches the target's nickname used in
        	// the message above.
        	target.addTeamStatus(new GrassPledge(), user);
        	return AttackResult.succeeded;
        }
        else return AttackResult.failed;
    }
}
