/*
 * Trades HP for stats in sunshine. The first time sun is present at switch-in, or arrives through
 * a weather change, the holder gains one stage of Attack, Defense and Speed, and the activated
 * flag is set. While the flag is on and the weather stays Sunny, the repeated hook costs 8.33
 * percent of max HP. Switching out lowers the same three stats by one stage and clears the flag.
 */
package com.dorsaro.tunkhoforms.api.pokemon.ability.abilities;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.battles.attacks.DamageTypeEnum;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.battles.status.Sunny;
import com.pixelmonmod.pixelmon.battles.status.Weather;

public class Sunburst extends AbstractAbility {
  /**
   * Limits the boost to once per stay on the field; only switching out resets it.
   */
  boolean activated = false;
  
  @Override
  public void applySwitchInEffect(PixelmonWrapper user) {
    if (user.bc.globalStatusController.hasStatus(StatusType.Sunny) && !activated) {
      user.bc.sendToAll("tunkhoforms.abilities.sunburst.activated", user.getNickname());
      user.getBattleStats().modifyStat(1, BattleStatsType.ATTACK, BattleStatsType.DEFENSE, BattleStatsType.SPEED);
      activated = true;
    }
  }
  
  @Override
  public void onWeatherChange(PixelmonWrapper user, Weather weather) {
    // Any weather change after activation, including one to or from sun, sends the failed message.
    if (activated) {
      user.bc.sendToAll("tunkhoforms.abilities.sunburst.failed", user.getNickname());
    }
    if (weather instanceof Sunny && !activated) {
      user.bc.sendToAll("tunkhoforms.abilities.sunburst.activated", user.getNickname());
      user.getBattleStats().modifyStat(1, BattleStatsType.ATTACK, BattleStatsType.DEFENSE, BattleStatsType.SPEED);
      activated = true;
    }
  }
  
  @Override
  public void applyRepeatedEffect(PixelmonWrapper user) {
    if (user.bc.globalStatusController.getWeather() instanceof Sunny && activated) {
      user.bc.sendToAll("tunkhoforms.abilities.sunburst.damage", user.getNickname());
      user.doBattleDamage(user, user.getPercentMaxHealth(8.33F), DamageTypeEnum.ABILITY);
    }
  }
  
  @Override
  public void applySwitchOutEffect(PixelmonWrapper user) {
    user.getBattleStats().modifyStat(-1, BattleStatsType.ATTACK, BattleStatsType.DEFENSE, BattleStatsType.SPEED);
    activated = false;
  }
}
