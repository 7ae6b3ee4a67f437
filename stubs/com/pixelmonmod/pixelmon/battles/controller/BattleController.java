// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.controller;

import com.pixelmonmod.pixelmon.battles.controller.log.BattleLog;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.text.TranslationTextComponent;

/** A battle between two sides; there is no battle engine, only its participants, field and messages. */
public class BattleController {
    public final List<BattleParticipant> participants;
    public final GlobalStatusController globalStatusController = new GlobalStatusController(this);
    public final BattleLog battleLog = new BattleLog();
    public final List<String> messages = new ArrayList<>();
    public int battleTurn;
    public boolean simulateMode;
    public boolean battleEnded;

    public BattleController(BattleParticipant... participants) {
        this.participants = Arrays.asList(participants);
        for (BattleParticipant participant : participants) {
            participant.bc = this;
            for (PixelmonWrapper pw : participant.controlledPokemon) pw.bc = this;
        }
    }

    public void sendToAll(String key, Object... args) {
        String message = new TranslationTextComponent(key, args).getString();
        messages.add(message);
        System.out.println("[battle] " + message);
    }

    public List<PixelmonWrapper> getActivePokemon() {
        List<PixelmonWrapper> active = new ArrayList<>();
        for (BattleParticipant participant : participants) active.addAll(participant.controlledPokemon);
        return active;
    }

    public ArrayList<PixelmonWrapper> getTeamPokemon(BattleParticipant participant) {
        return new ArrayList<>(participant.controlledPokemon);
    }

    /** The first Pokémon of the other side, or null when it has none. */
    public PixelmonWrapper getOppositePokemon(PixelmonWrapper pw) {
        for (BattleParticipant participant : participants) {
            if (participant != pw.getParticipant() && !participant.controlledPokemon.isEmpty()) {
                return participant.controlledPokemon.get(0);
            }
        }
        return null;
    }
}
