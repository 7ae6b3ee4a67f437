// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon;

import net.minecraftforge.eventbus.api.IEventBus;

public class Pixelmon {
    /** Pixelmon's own events (battles, loot, form changes) are posted here. */
    public static final IEventBus EVENT_BUS = IEventBus.create();
}
