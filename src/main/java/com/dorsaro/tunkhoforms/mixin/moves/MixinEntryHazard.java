/*
 * Mixin that overwrites the entry hazard check for whether a Pokémon entering the field takes no
 * effect, adding the Agile Steps ability as an exemption next to Heavy-Duty Boots.
 */
package com.dorsaro.tunkhoforms.mixin.moves;

import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.AgileSteps;
import com.pixelmonmod.pixelmon.api.registries.PixelmonItems;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.EntryHazard;
import com.pixelmonmod.pixelmon.battles.status.StatusBase;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = EntryHazard.class)
public class MixinEntryHazard extends StatusBase {
    @Overwrite(remap = false)
    protected boolean isUnharmed(PixelmonWrapper pw) {
        // The held item is compared by reference to the registered boots item; either condition
        // alone is enough to return true.
        return pw.getHeldItem() == PixelmonItems.heavy_duty_boots ||
                pw.getBattleAbility() instanceof AgileSteps;
    }
}
