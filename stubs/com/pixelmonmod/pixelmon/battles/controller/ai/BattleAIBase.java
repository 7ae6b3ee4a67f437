// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.controller.ai;

import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The battle AI is not rebuilt: it keeps the type changes it was asked to weigh, by target. */
public class BattleAIBase {
    public final Map<PixelmonWrapper, List<Element>> weighedTypeChanges = new HashMap<>();

    public void weightTypeChange(PixelmonWrapper pw, MoveChoice userChoice, List<Element> types, PixelmonWrapper target,
                                 List<MoveChoice> bestUserChoices, List<MoveChoice> bestOpponentChoices) {
        weighedTypeChanges.put(target, types);
    }
}
