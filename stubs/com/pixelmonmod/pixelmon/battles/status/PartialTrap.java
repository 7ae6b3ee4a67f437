// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.status;

import com.pixelmonmod.pixelmon.battles.attacks.ImmutableAttack;

public class PartialTrap extends StatusBase {
    /** The move that traps. */
    public final ImmutableAttack variant;

    public PartialTrap(ImmutableAttack variant) {
        this.variant = variant;
    }
}
