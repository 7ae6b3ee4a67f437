/*
 * Heals its holder under harsh sun and makes its draining moves hit harder. The switch-in and
 * weather-change hooks only announce the ability when the weather is Sunny. The repeated hook does
 * the healing, and the damage hook scales any move carrying a Drain effect.
 */
package com.dorsaro.tunkhoforms.api.pokemon.ability.abilities;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.Drain;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.Sunny;
import com.pixelmonmod.pixelmon.battles.status.Weather;

public class HyperGelk extends AbstractAbility {
  
  @Override
  public void applySwitchInEffect(PixelmonWrapper user) {
    Weather weather = user.bc.globalStatusController.getWeather();
    if (weather instanceof Sunny) {
      user.bc.sendToAll("tunkhoforms.abilities.hyper-gelk.activated", user.getNickname());
    }
  }
  
  @Override
  public void onWeatherChange(PixelmonWrapper user, Weather weather) {
    if (weather instanceof Sunny) {
      user.bc.sendToAll("tunkhoforms.abilities.hyper-gelk.activated", user.getNickname());
    }
  }
  
  @Override
  public void applyRepeatedEffect(PixelmonWrapper pokemon) {
    // Returns early without a battle controller, since the weather is read from it.
    if (pokemon.bc == null) return;
    Weather weather = pokemon.bc.globalStatusController.getWeather();
    if (weather instanceof Sunny) {
      if (!pokemon.hasFullHealth()) {
        pokemon.bc.sendToAll("tunkhoforms.abilities.hyper-gelk.heal", pokemon.getNickname());
        // 6.25 percent is one sixteenth of max HP; the message and heal happen only below full
        // health.
        pokemon.healByPercent(6.25f);
      }
    }
  }
  
  @Override
  public int modifyDamageUser(int damage, PixelmonWrapper user, PixelmonWrapper target, Attack attack) {
    if (attack.getMove().hasEffect(Drain.class)) {
      // The result is truncated toward zero: 41 damage becomes (int) 61.5 = 61.
      return (int) (damage * 1.5);
    }
    return damage;
  }
}
