// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.status;

import com.pixelmonmod.pixelmon.battles.attacks.EffectBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public abstract class StatusBase extends EffectBase {
    /** The status type named like this class, or null for a class of another name. */
    public StatusType getType() {
        for (StatusType type : StatusType.values()) {
            if (type.name().equals(getClass().getSimpleName())) return type;
        }
        return null;
    }

    /** A target holds one primary status at a time: the new one is added only when it has none. */
    protected static boolean addPrimaryStatus(PixelmonWrapper user, PixelmonWrapper target, StatusBase status) {
        if (target.hasStatus(StatusType.Burn, StatusType.Paralysis, StatusType.Poison, StatusType.PoisonBadly, StatusType.Frostbite)) {
            return false;
        }
        return target.addStatus(status, user);
    }
}
