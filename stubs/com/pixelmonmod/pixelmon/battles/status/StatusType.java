// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.status;

/** Each status a Pokémon, its side or the field can have; a status class of the same name has that type. */
public enum StatusType {
    Burn, Paralysis, Poison, PoisonBadly, Frostbite, Confusion, Cursed, MagnetRise, Telekinesis, HealBlock, Leech,
    PartialTrap, Substitute, ThroatChop, Wish, HealingWish, LunarBlessing,
    Spikes, ToxicSpikes, StealthRock, StickyWeb, Steelsurge, FirePledge, GrassPledge, WaterPledge,
    Sunny, Rainy, Snow, Hail, Sandstorm, MysteriousAirCurrent,
    GrassyTerrain, PsychicTerrain, ElectricTerrain, MistyTerrain, TrickRoom, WonderRoom, MagicRoom, Gravity;

    public boolean isStatus(StatusType... types) {
        for (StatusType type : types) {
            if (type == this) return true;
        }
        return false;
    }
}
