// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.status;

public abstract class Weather extends GlobalStatusBase {
    /** Harsh sun, heavy rain and strong winds: only another extreme weather replaces them. */
    public boolean extreme;
}
