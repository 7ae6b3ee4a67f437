// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.attacks;

import com.pixelmonmod.pixelmon.api.util.helpers.RandomHelper;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

/** One effect of a move, read from the move's JSON; a chance below 100 makes it a secondary effect. */
public abstract class EffectBase {
    protected float chance = 100;

    public boolean isChance() {
        return chance < 100;
    }

    public void changeChance(float multiplier) {
        chance *= multiplier;
    }

    public boolean checkChance() {
        return RandomHelper.rand.nextFloat() * 100 < chance;
    }

    public void applyEffect(PixelmonWrapper user, PixelmonWrapper target) {
    }
}
