// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic;

public class Roost extends SpecialAttackBase {
}
