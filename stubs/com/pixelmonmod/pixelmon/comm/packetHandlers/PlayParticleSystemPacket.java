// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.comm.packetHandlers;

import com.pixelmonmod.pixelmon.client.particle.ParticleSystems;

import net.minecraft.world.World;

public class PlayParticleSystemPacket {
    public final ParticleSystems system;
    public final double x;
    public final double y;
    public final double z;
    public final float scale;
    public final boolean shiny;

    public PlayParticleSystemPacket(ParticleSystems system, double x, double y, double z, World world, float scale, boolean shiny, double... args) {
        this.system = system;
        this.x = x;
        this.y = y;
        this.z = z;
        this.scale = scale;
        this.shiny = shiny;
    }
}
