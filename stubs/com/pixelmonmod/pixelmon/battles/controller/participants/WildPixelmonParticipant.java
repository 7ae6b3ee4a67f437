// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

public class WildPixelmonParticipant extends BattleParticipant {
    public WildPixelmonParticipant(boolean isGrassBattle, PixelmonEntity... pokemon) {
        super(pokemon);
    }
}
