// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.status;

import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public class Confusion extends StatusBase {
    public static boolean confuse(PixelmonWrapper user, PixelmonWrapper target) {
        return !target.hasStatus(StatusType.Confusion) && target.addStatus(new Confusion(), user);
    }
}
