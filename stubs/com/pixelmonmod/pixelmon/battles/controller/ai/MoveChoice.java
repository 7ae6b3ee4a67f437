// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.controller.ai;

import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import java.util.List;

/** A move the AI considers, with the targets it would hit. */
public class MoveChoice {
    public final PixelmonWrapper user;
    public final Attack attack;
    public final List<PixelmonWrapper> targets;

    public MoveChoice(PixelmonWrapper user, Attack attack, List<PixelmonWrapper> targets) {
        this.user = user;
        this.attack = attack;
        this.targets = targets;
    }
}
