// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.multiTurn;

import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import java.util.Map;
import java.util.WeakHashMap;

/** A move over several turns: each user's turn count, 0 before the first turn. */
public abstract class MultiTurnSpecialAttackBase extends SpecialAttackBase {
    private final transient Map<PixelmonWrapper, Integer> turnCounts = new WeakHashMap<>();

    public int getTurnCount(PixelmonWrapper user) {
        return turnCounts.getOrDefault(user, 0);
    }

    protected void setTurnCount(PixelmonWrapper user, int count) {
        turnCounts.put(user, count);
    }

    public boolean isCharging(PixelmonWrapper user, PixelmonWrapper target) {
        return getTurnCount(user) == 0;
    }
}
