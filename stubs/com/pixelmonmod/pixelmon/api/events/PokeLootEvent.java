// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.events;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.eventbus.api.Event;

/** Posted when a player opens a PokeLoot chest. */
public class PokeLootEvent extends Event {
    public final ServerPlayerEntity player;
    public final TileEntity chest;

    public PokeLootEvent(ServerPlayerEntity player, TileEntity chest) {
        this.player = player;
        this.chest = chest;
    }
}
