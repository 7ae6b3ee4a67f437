// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.status;

import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

/** A hazard laid on a side, with its layers. */
public abstract class EntryHazard extends StatusBase {
    protected int numLayers = 1;

    public int getNumLayers() {
        return numLayers;
    }

    /** Lays this hazard on the target's side, or one more layer where it already lies. */
    public void applyHazards(PixelmonWrapper user, PixelmonWrapper target) {
        // Layers grow without limit here, unlike Pixelmon.
        EntryHazard laid = target.getStatus(getType());
        if (laid == null) target.addTeamStatus(this, user);
        else laid.numLayers++;
    }
}
