// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon.ability;

import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;
import com.pixelmonmod.pixelmon.api.spawning.SpawnInfo;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.Weather;
import com.pixelmonmod.pixelmon.tools.MutableBoolean;

/** An ability: the battle calls each hook at its moment; by default none changes anything. */
public abstract class AbstractAbility {
    public String getName() {
        return getClass().getSimpleName();
    }

    public boolean isAbility(Class<? extends AbstractAbility> ability) {
        return ability.isInstance(this);
    }

    public void sendActivatedMessage(PixelmonWrapper pokemon) {
        pokemon.bc.sendToAll("pixelmon.abilities.activated", pokemon.getNickname(), getName());
    }

    public void applySwitchInEffect(PixelmonWrapper newPokemon) {
    }

    public void applySwitchReplaceEffect(PixelmonWrapper newPokemon, PixelmonWrapper oldPokemon) {
    }

    public void applySwitchOutEffect(PixelmonWrapper oldPokemon) {
    }

    public void applyRepeatedEffect(PixelmonWrapper pokemon) {
    }

    public void onWeatherChange(PixelmonWrapper pokemon, Weather weather) {
    }

    public void onAbilityLost(PixelmonWrapper pokemon) {
    }

    public float modifyPriority(PixelmonWrapper pokemon, float priority, MutableBoolean triggered) {
        return priority;
    }

    public int[] modifyStats(PixelmonWrapper user, int[] stats) {
        return stats;
    }

    public int[] modifyPowerAndAccuracyUser(int power, int accuracy, PixelmonWrapper user, PixelmonWrapper target, Attack attack) {
        return new int[]{power, accuracy};
    }

    public int modifyDamageUser(int damage, PixelmonWrapper user, PixelmonWrapper target, Attack attack) {
        return damage;
    }

    public int modifyDamageTarget(int damage, PixelmonWrapper user, PixelmonWrapper target, Attack attack) {
        return damage;
    }

    public int modifyDamageIncludeFixed(int damage, PixelmonWrapper user, PixelmonWrapper target, Attack attack) {
        return damage;
    }

    public boolean allowsIncomingAttack(PixelmonWrapper pokemon, PixelmonWrapper user, Attack attack) {
        return true;
    }

    public void tookDamageUser(int damage, PixelmonWrapper user, PixelmonWrapper target, Attack attack) {
    }

    public void tookDamageTarget(int damage, PixelmonWrapper user, PixelmonWrapper target, Attack attack) {
    }

    public void postProcessAttackUserHitOrMiss(PixelmonWrapper user, PixelmonWrapper target, Attack attack) {
    }

    public void applyEffectOnContactUser(PixelmonWrapper user, PixelmonWrapper target) {
    }

    /** How much a party leader with this ability changes a spawn candidate's weight. */
    public float getMultiplier(AbstractSpawner spawner, SpawnInfo spawnInfo, float sum, float rarity) {
        return 1.0F;
    }
}
