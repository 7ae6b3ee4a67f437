/*
 * Replaces Mega Launcher's power hook to raise the power of six named pulse moves by half and
 * leave accuracy untouched. Other moves return their power unchanged.
 */
package com.dorsaro.tunkhoforms.mixin.abilities.effects;

import com.google.common.collect.Sets;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.MegaLauncher;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import java.util.Set;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = MegaLauncher.class)
public class MixinMegaLauncher extends AbstractAbility {
    @Overwrite(remap = false)
    public int[] modifyPowerAndAccuracyUser(
            int power,
            int accuracy,
            PixelmonWrapper user,
            PixelmonWrapper target,
            Attack attack) {
        // Moves are matched by exact attack name, and the set is rebuilt on every call.
        Set<String> launcherMoves = Sets.newHashSet(
                "Aura Sphere", "Dark Pulse", "Dragon Pulse",
                "Origin Pulse", "Water Pulse", "Terrain Pulse"
        );

        if (launcherMoves.contains(attack.getMove().getAttackName())) {
            // The cast truncates: 80 becomes 120, and 85 becomes 127.
            power = (int) (power * 1.50);
        }

        return new int[]{power, accuracy};
    }
}
