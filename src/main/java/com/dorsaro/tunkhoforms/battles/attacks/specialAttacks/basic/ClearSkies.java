/*
 * Succeeds only under sun: it announces and adds a Water Pledge team status to the user's own
 * side. Under any other weather, or none, the move fails and the field is left unchanged.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.Sunny;
import com.pixelmonmod.pixelmon.battles.status.WaterPledge;
import com.pixelmonmod.pixelmon.battles.status.Weather;

public class ClearSkies extends SpecialAttackBase {
    
	@Override
    public AttackResult applyEffectStart(PixelmonWrapper user, PixelmonWrapper target) {
        Weather weather = user.bc.globalStatusController.getWeather();
        // A null weather also fails here, because instanceof is false for null.
        if (weather instanceof Sunny) {
        	user.bc.sendToAll("pixelmon.status.waterpledge", user.getNickname());
        	// The status goes on the user's team, whereas Mirelands and PrairieFire put theirs on
        	// the target's team.
        	user.addTeamStatus(new WaterPledge(), user);
        	return AttackResult.succeeded;
        }
        else return AttackResult.failed;
    }
}
