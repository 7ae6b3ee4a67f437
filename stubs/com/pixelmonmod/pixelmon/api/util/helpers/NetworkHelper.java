// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.util.helpers;

import net.minecraft.world.World;

public class NetworkHelper {
    /** Every player in the world's dimension receives the packet; here the world keeps it. */
    public static void sendToDimension(Object packet, World world) {
        world.packets.add(packet);
    }
}
