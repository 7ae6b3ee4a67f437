/*
 * Doubles the holder's Speed while Grassy Terrain is active.
 */
package com.dorsaro.tunkhoforms.api.pokemon.ability.abilities;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.StatusType;

public class VineRider extends AbstractAbility {
  @Override
  public int[] modifyStats(PixelmonWrapper user, int[] stats) {
    if (user.bc.globalStatusController.hasStatus(StatusType.GrassyTerrain))
      stats[BattleStatsType.SPEED.getStatIndex()] *= 2 ;
    return stats;
  }
}
