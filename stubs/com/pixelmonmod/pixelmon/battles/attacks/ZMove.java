// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.attacks;

/** The Z-Move a move becomes, by name and power. */
public class ZMove {
    public final String attackName;
    public final int power;

    public ZMove(String attackName, int power) {
        this.attackName = attackName;
        this.power = power;
    }
}
