// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerParticipant extends BattleParticipant {
    public final ServerPlayerEntity player;

    public PlayerParticipant(ServerPlayerEntity player, PixelmonEntity... pokemon) {
        super(pokemon);
        this.player = player;
    }
}
