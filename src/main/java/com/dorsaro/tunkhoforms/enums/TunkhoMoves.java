/*
 * Lists the custom moves, each with a numeric id, a name string and an elemental type. All three
 * are fixed at construction and read back through getters.
 */
package com.dorsaro.tunkhoforms.enums;

import com.pixelmonmod.pixelmon.api.pokemon.Element;

public enum TunkhoMoves {
    /**
     * Ids run from 1 in declaration order and are separate from ordinal(), which starts at 0:
     * Bewitch has id 1 and ordinal 0.
     */
    Bewitch(1, "Bewitch", Element.PSYCHIC),
    BlindingSurge(2, "Blinding Surge", Element.WATER),
    BoundingStrike(3, "Bounding Strike", Element.NORMAL),
    BurningChant(4, "Burning Chant", Element.FIRE),
    Corrode(5, "Corrode", Element.POISON),
    DoubleCross(6, "Double-Cross", Element.DARK),
    DracoWard(7, "Draco Ward", Element.DRAGON),
    DraconicShout(8, "Draconic Shout", Element.DRAGON),
    Eureka(9, "Eureka!", Element.PSYCHIC),
    FairPlay(10, "Fair Play", Element.FAIRY),
    Jumpscare(11, "Jumpscare", Element.GHOST),
    LastChime(12, "Last Chime", Element.PSYCHIC),
    MeteorCall(13, "Meteor Call", Element.ROCK),
    PityParty(14, "Pity Party", Element.FAIRY),
    PixieDash(15, "Pixie Dash", Element.FAIRY),
    PlasmaVeil(16, "Plasma Veil", Element.ELECTRIC),
    ProtectiveSpores(17, "Protective Spores", Element.GRASS),
    Riposte(18, "Riposte", Element.STEEL),
    SerratedEdge(19, "Serrated Edge", Element.STEEL),
    SolarFlare(20, "Solar Flare", Element.FIRE),
    Tidebreaker(21, "Tidebreaker", Element.WATER),
    Windswept(22, "Windswept", Element.FLYING),


    /**
     * The second group continues the numbering at 23 after Windswept's 22, so ids stay unique
     * across both groups.
     */
    HitchKick(23, "Hitch Kick", Element.FIGHTING),
    EasyPrey(24, "Easy Prey", Element.BUG),
    PressurePoint(25, "Pressure Point", Element.FIGHTING),
    NumbingFrost(26, "Numbing Frost", Element.ICE),
    ColdSnap(27, "Cold Snap", Element.ICE),
    Landslide(28, "Landslide", Element.GROUND),
    TipsyToxin(29, "Tipsy Toxin", Element.POISON),
    Tritone(30, "Tritone", Element.DARK);


    private final int id;
    /**
     * The name may hold spaces and punctuation, as in Double-Cross or Eureka!, so it differs from
     * the constant's name().
     */
    private final String moveName;
    private final Element moveType;

    TunkhoMoves(int id, String name, Element type) {
        this.id = id;
        this.moveName = name;
        this.moveType = type;
    }

    public int getId() {
        return this.id;
    }

    public String getMoveName() {
        return this.moveName;
    }

    public Element getMoveType() {
        return this.moveType;
    }
}
