// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.battles.attack;

import com.pixelmonmod.pixelmon.battles.attacks.ImmutableAttack;

/** The host's moves this mod names; a move is matched by its name. */
public class AttackRegistry {
    public static final ImmutableAttack CHARGE = new ImmutableAttack("Charge");
    public static final ImmutableAttack HEAL_BELL = new ImmutableAttack("Heal Bell");
    public static final ImmutableAttack SHADOW_FORCE = new ImmutableAttack("Shadow Force");
    public static final ImmutableAttack PHANTOM_FORCE = new ImmutableAttack("Phantom Force");
    public static final ImmutableAttack MOONGEIST_BEAM = new ImmutableAttack("Moongeist Beam");
    public static final ImmutableAttack SUNSTEEL_STRIKE = new ImmutableAttack("Sunsteel Strike");
    public static final ImmutableAttack PHOTON_GEYSER = new ImmutableAttack("Photon Geyser");
    public static final ImmutableAttack SEARING_SUNRAZE_SMASH = new ImmutableAttack("Searing Sunraze Smash");
    public static final ImmutableAttack MENACING_MOONRAZE_MAELSTROM = new ImmutableAttack("Menacing Moonraze Maelstrom");
    public static final ImmutableAttack LIGHT_THAT_BURNS_THE_SKY = new ImmutableAttack("Light That Burns the Sky");
}
