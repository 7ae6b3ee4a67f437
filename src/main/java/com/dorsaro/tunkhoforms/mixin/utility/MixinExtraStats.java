/*
 * Replaces Pixelmon's ExtraStats registry so that extra stats for each species come from a table
 * of constructors keyed by dex number. init fills the target class's STATS_SUPPLIERS map and skips
 * any species that is not yet initialized. getExtraStats later reads that same map to build a
 * fresh stats object. The special-setup hooks are reduced to a false flag and an empty method, so
 * no stats type gets extra preparation.
 */
package com.dorsaro.tunkhoforms.mixin.utility;

import com.google.common.collect.Maps;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.stats.ExtraStats;
import com.pixelmonmod.pixelmon.api.pokemon.stats.extraStats.BlocksWalkedOutsideBallStats;
import com.pixelmonmod.pixelmon.api.pokemon.stats.extraStats.LakeTrioStats;
import com.pixelmonmod.pixelmon.api.pokemon.stats.extraStats.MeltanStats;
import com.pixelmonmod.pixelmon.api.pokemon.stats.extraStats.MewStats;
import com.pixelmonmod.pixelmon.api.pokemon.stats.extraStats.MoveUsesStats;
import com.pixelmonmod.pixelmon.api.pokemon.stats.extraStats.RecoilStats;
import com.pixelmonmod.pixelmon.api.pokemon.stats.extraStats.ShearableStats;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(ExtraStats.class)
public abstract class MixinExtraStats {

    /**
     * Shadows the target's own map, so the puts in init and the reads in getExtraStats share one
     * table. Keys are dex numbers, so every form of a species maps to the same supplier, and a
     * second put for the same dex replaces the first.
     */
    @Final
    @Shadow
    private static final Map<Integer, Supplier<? extends ExtraStats>> STATS_SUPPLIERS = Maps.newHashMap();

    @Overwrite(remap = false)
    public abstract void writeToNBT(CompoundNBT compound);

    @Overwrite(remap = false)
    public abstract void readFromNBT(CompoundNBT compound);

    /**
     * Must run before getExtraStats, or every lookup finds nothing. A species whose registry entry
     * is not initialized at call time is skipped rather than failing. Several species share one
     * stats class; for example, Azelf, Uxie and Mesprit all get LakeTrioStats.
     */
    @Overwrite(remap = false)
    public static void init() {
        PixelmonSpecies.MEW.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), MewStats::new));
        PixelmonSpecies.AZELF.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), LakeTrioStats::new));
        PixelmonSpecies.UXIE.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), LakeTrioStats::new));
        PixelmonSpecies.MESPRIT.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), LakeTrioStats::new));
        PixelmonSpecies.MELTAN.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), MeltanStats::new));
        PixelmonSpecies.MAREEP.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), ShearableStats::new));
        PixelmonSpecies.WOOLOO.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), ShearableStats::new));
        PixelmonSpecies.DUBWOOL.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), ShearableStats::new));
        PixelmonSpecies.BASCULIN.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), RecoilStats::new));
        PixelmonSpecies.PRIMEAPE.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), MoveUsesStats::new));
        PixelmonSpecies.QWILFISH.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), MoveUsesStats::new));
        PixelmonSpecies.STANTLER.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), MoveUsesStats::new));
        PixelmonSpecies.BRAMBLIN.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), BlocksWalkedOutsideBallStats::new));
        PixelmonSpecies.PAWMO.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), BlocksWalkedOutsideBallStats::new));
        PixelmonSpecies.RELLOR.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), BlocksWalkedOutsideBallStats::new));
        PixelmonSpecies.TREECKO.ifInitialized(s -> STATS_SUPPLIERS.put(s.getDex(), BlocksWalkedOutsideBallStats::new));
    }

    @Overwrite(remap = false)
    public static ExtraStats getExtraStats(Species species) {
        // Returns null for any species that init did not register; otherwise each call builds a
        // new instance from the supplier.
        Supplier<? extends ExtraStats> supplier = STATS_SUPPLIERS.get(species.getDex());
        return supplier == null ? null : supplier.get();
    }

    @Overwrite(remap = false)
    public boolean hasSpecialSetup() {
        return false;
    }

    @Overwrite(remap = false)
    public void specialPrep(Pokemon pokemon) {
    }
}
