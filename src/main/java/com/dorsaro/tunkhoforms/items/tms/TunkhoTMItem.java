/*
 * Defines a Pixelmon item class for TMs whose constructor places each instance in Pixelmon's TM/TR
 * item group, and nests an enum pairing each of 22 move constants with a numeric id and a display
 * name.
 */
package com.dorsaro.tunkhoforms.items.tms;

import com.pixelmonmod.pixelmon.items.PixelmonItem;
import com.pixelmonmod.pixelmon.items.group.PixelmonItemGroups;

import net.minecraft.item.Item;

public class TunkhoTMItem extends PixelmonItem {

    public TunkhoTMItem(Item.Properties properties) {
        // Sets the item group on the incoming properties before handing them to the superclass
        // constructor.
        super(properties.func_200916_a(PixelmonItemGroups.TAB_TM_TR));
    }

    /**
     * Ids run from 0 to 21 in declaration order, so each id equals its constant's ordinal.
     */
    public static enum TunkhoTMMove {
        Bewitch(0, "Bewitch"),
        BlindingSurge(1, "Blinding Surge"),
        BoundingStrike(2, "Bounding Strike"),
        BurningChant(3, "Burning Chant"),
        Corrode(4, "Corrode"),
        DoubleCross(5, "Double Cross"),
        DracoWard(6, "Draco Ward"),
        DraconicShout(7, "Draconic Shout"),
        Eureka(8, "Eureka!"),
        FairPlay(9, "Fair Play"),
        Jumpscare(10, "Jumpscare"),
        LastChime(11, "Last Chime"),
        MeteorCall(12, "Meteor Call"),
        PityParty(13, "Pity Party"),
        PixieDash(14, "Pixie Dash"),
        PlasmaVeil(15, "Plasma Veil"),
        ProtectiveSpores(16, "Protective Spores"),
        Riposte(17, "Riposte"),
        SerratedEdge(18, "Serrated Edge"),
        SolarFlare(19, "Solar Flare"),
        Tidebreaker(20, "Tidebreaker"),
        Windswept(21, "Windswept");

        private final int id;
        /**
         * Display form of the move name, keeping spaces and punctuation such as "Eureka!" that the
         * constant names cannot hold.
         */
        private final String attackName;

        private TunkhoTMMove(int id, String attackName) {
            this.id = id;
            this.attackName = attackName;
        }
    }
}
