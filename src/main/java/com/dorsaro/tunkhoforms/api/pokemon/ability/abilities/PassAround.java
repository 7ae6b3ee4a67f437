/*
 * Cancels incoming damage during the turn its holder enters battle. Both switch hooks arm the
 * bounceoff flag, the damage hook checks it and returns 0, and the repeated hook clears it. The
 * flag is stored on this ability instance.
 */
package com.dorsaro.tunkhoforms.api.pokemon.ability.abilities;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbilityRegistry;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public class PassAround extends AbstractAbility {
  
  // Set on switch-in; blocks incoming damage until the end of the turn.
  public boolean bounceoff = false;
  
  @Override
  public void applySwitchInEffect(PixelmonWrapper newPokemon) {
    // Simulated battles skip arming, so trial calculations leave the flag untouched.
    if (!newPokemon.bc.simulateMode) {
      bounceoff = true;
    }
  }
  
  @Override
  public void applySwitchReplaceEffect(PixelmonWrapper newPokemon, PixelmonWrapper oldPokemon) {
    if (!newPokemon.bc.simulateMode) {
      bounceoff = true;
    }
  }
  
  @Override
  public int modifyDamageIncludeFixed(int damage, PixelmonWrapper user, PixelmonWrapper pokemon, Attack attack) {
    // An attacker that can ignore this ability deals full damage.
    if (AbilityRegistry.ignoreAbility(user, pokemon)) return damage;
    // Self-inflicted damage and missing participants pass through untouched.
    if (pokemon == null || user == null || user == pokemon) return damage;
    if (bounceoff) {
      if (user.bc != null) user.bc.sendToAll("tunkhoforms.abilities.passaround", pokemon.getNickname());
      return 0;
    }
    return damage;
  }
  
  @Override
  public void applyRepeatedEffect(PixelmonWrapper pokemon) {
    if (bounceoff) bounceoff = false;
  }
}
