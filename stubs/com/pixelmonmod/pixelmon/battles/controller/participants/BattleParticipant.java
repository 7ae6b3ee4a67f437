// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.battles.controller.BattleController;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.ArrayList;
import java.util.List;

/** One side of a battle and the Pokémon it has out. */
public abstract class BattleParticipant {
    public final List<PixelmonWrapper> controlledPokemon = new ArrayList<>();
    public BattleController bc;
    public boolean startedBattle;
    public boolean faintedLastTurn;

    protected BattleParticipant(PixelmonEntity... pokemon) {
        for (PixelmonEntity entity : pokemon) {
            controlledPokemon.add(new PixelmonWrapper(this, entity.getPokemon()));
        }
    }

    public boolean faintedLastTurn() {
        return faintedLastTurn;
    }
}
