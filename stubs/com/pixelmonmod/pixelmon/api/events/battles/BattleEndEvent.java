// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.events.battles;

import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class BattleEndEvent extends Event {
    private final List<ServerPlayerEntity> players;

    public BattleEndEvent(List<ServerPlayerEntity> players) {
        this.players = players;
    }

    public List<ServerPlayerEntity> getPlayers() {
        return players;
    }
}
