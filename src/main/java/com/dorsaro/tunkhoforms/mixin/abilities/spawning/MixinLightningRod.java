/*
 * Mixin that swaps Lightning Rod's spawn multiplier method for a fixed result, so the ability's
 * own weighting logic never runs when spawns are weighed.
 */
package com.dorsaro.tunkhoforms.mixin.abilities.spawning;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.LightningRod;
import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;
import com.pixelmonmod.pixelmon.api.spawning.SpawnInfo;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@SuppressWarnings("all")
@Mixin(value = LightningRod.class)
//Modifies Lightning Rod so it no longer changes spawn rates
public class MixinLightningRod extends AbstractAbility {
        @Overwrite(remap = false)
        @Override
        public float getMultiplier(AbstractSpawner spawner, SpawnInfo spawnInfo, float sum, float rarity) {
            // All four arguments are ignored, and 1.0 is the neutral factor for a multiplier, so
            // any weight scaled by it stays the same.
            return 1.0f;
        }
}
