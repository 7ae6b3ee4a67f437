/*
 * Needs Grassy Terrain: it adds a Fire Pledge team status to the target's side, with the user as
 * the source, and names the target in the message. Without that terrain the move fails.
 */
package com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.FirePledge;
import com.pixelmonmod.pixelmon.battles.status.GrassyTerrain;
import com.pixelmonmod.pixelmon.battles.status.Terrain;

public class PrairieFire extends SpecialAttackBase {
    
	@Override
    public AttackResult applyEffectStart(PixelmonWrapper user, PixelmonWrapper target) {
        Terrain terrain = user.bc.globalStatusController.getTerrain();        
        // This checks terrain, where ClearSkies and Mirelands check weather. A null terrain also
        // fails.
        if (terrain instanceof GrassyTerrain) {
        	target.bc.sendToAll("pixelmon.status.firepledge", target.getNickname());
        	target.addTeamStatus(new FirePledge(), user);
        	return AttackResult.succeeded;
        }
        else return AttackResult.failed;
    }
}
