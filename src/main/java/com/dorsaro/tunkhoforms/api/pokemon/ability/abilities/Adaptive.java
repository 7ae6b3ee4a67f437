/*
 * Adaptive ability: on switch-in, replaces the Pokémon's secondary type with one that matches the
 * active field effect and announces the new type to the battle. getActiveInHierarchy picks a
 * single effect, checking the room group first, then terrains, then weathers. applySwitchInEffect
 * maps that effect to an element through a fixed chain of branches. The new type list starts with
 * the current primary type and gets exactly one added element, applied through setTempType. When
 * no listed effect is active, nothing changes and no message is sent.
 */
package com.dorsaro.tunkhoforms.api.pokemon.ability.abilities;

import com.google.common.collect.Sets;
import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.StatusType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Adaptive extends AbstractAbility {
    /**
     * Gravity is grouped with the rooms, so it shares their top precedence.
     */
    Set<StatusType> rooms = Sets.newHashSet(StatusType.TrickRoom, StatusType.WonderRoom, StatusType.MagicRoom, StatusType.Gravity);
    /**
     * Terrains count only when no room-group status is active.
     */
    Set<StatusType> terrains = Sets.newHashSet(StatusType.GrassyTerrain, StatusType.PsychicTerrain, StatusType.ElectricTerrain, StatusType.MistyTerrain);
    /**
     * Snow and Hail both map to Ice, and MysteriousAirCurrent maps to Flying.
     */
    Set<StatusType> weathers = Sets.newHashSet(StatusType.Rainy, StatusType.Sunny, StatusType.Snow, StatusType.Hail, StatusType.Sandstorm, StatusType.MysteriousAirCurrent);

    @Override
    public void applySwitchInEffect(PixelmonWrapper newPokemon) {

        // A null result means no room, terrain or weather from the three sets is active, so the
        // types stay as they are.
        if (getActiveInHierarchy(newPokemon) != null) {
            StatusType activeStatus = getActiveInHierarchy(newPokemon);
            List<Element> newType = new ArrayList<>();
            // Index 0 is read without a size check, so the type list must hold at least one
            // element; any existing second type is dropped because the list is rebuilt from
            // scratch.
            newType.add(newPokemon.type.get(0));  //keeps the primary type
            // Each branch returns right after applying its type, so exactly one element is ever
            // added.
            if (rooms.contains(activeStatus)) {
                if (activeStatus.isStatus(StatusType.WonderRoom)) {
                    Element type = Element.FAIRY;
                    newType.add(Element.FAIRY);
                    newPokemon.setTempType(newType);
                    // The message argument keeps the first letter and lower-cases the rest; if
                    // toString gives FAIRY, the text shows Fairy.
                    newPokemon.bc.sendToAll("tunkhoforms.abilities.adaptive.activate", newPokemon.getNickname(), type.toString().substring(0, 1) + type.toString().substring(1).toLowerCase());
                    return;
                } else if (activeStatus.isStatus(StatusType.MagicRoom)) {
                    // Magic Room gives Psychic, the same element as Psychic Terrain.
                    Element type = Element.PSYCHIC;
                    newType.add(Element.PSYCHIC);
                    newPokemon.setTempType(newType);
                    newPokemon.bc.sendToAll("tunkhoforms.abilities.adaptive.activate", newPokemon.getNickname(), type.toString().substring(0, 1) + type.toString().substring(1).toLowerCase());
                    return;
                } else if (activeStatus.isStatus(StatusType.TrickRoom)) {
                    // Trick Room gives Dark.
                    Element type = Element.DARK;
                    newType.add(Element.DARK);
                    newPokemon.setTempType(newType);
                    newPokemon.bc.sendToAll("tunkhoforms.abilities.adaptive.activate", newPokemon.getNickname(), type.toString().substring(0, 1) + type.toString().substring(1).toLowerCase());
                    return;
                } else if (activeStatus.isStatus(StatusType.Gravity)) {
                    // Gravity gives Ground.
                    Element type = Element.GROUND;
                    newType.add(Element.GROUND);
                    newPokemon.setTempType(newType);
                    newPokemon.bc.sendToAll("tunkhoforms.abilities.adaptive.activate", newPokemon.getNickname(), type.toString().substring(0, 1) + type.toString().substring(1).toLowerCase());
                    return;
                }
            }
            // Reached only when the active status is outside the room group, since every room
            // branch returns.
            if (terrains.contains(activeStatus)) {
                // Grassy Terrain gives Grass.
                if (activeStatus.isStatus(StatusType.GrassyTerrain)) {
                    Element type = Element.GRASS;
                    newType.add(Element.GRASS);
                    newPokemon.setTempType(newType);
                    newPokemon.bc.sendToAll("tunkhoforms.abilities.adaptive.activate", newPokemon.getNickname(), type.toString().substring(0, 1) + type.toString().substring(1).toLowerCase());
                    return;
                } else if (activeStatus.isStatus(StatusType.PsychicTerrain)) {
                    Element type = Element.PSYCHIC;
                    newType.add(Element.PSYCHIC);
                    newPokemon.setTempType(newType);
                    newPokemon.bc.sendToAll("tunkhoforms.abilities.adaptive.activate", newPokemon.getNickname(), type.toString().substring(0, 1) + type.toString().substring(1).toLowerCase());
                    return;
                } else if (activeStatus.isStatus(StatusType.ElectricTerrain)) {
                    // Electric Terrain gives Electric.
                    Element type = Element.ELECTRIC;
                    newType.add(Element.ELECTRIC);
                    newPokemon.setTempType(newType);
                    newPokemon.bc.sendToAll("tunkhoforms.abilities.adaptive.activate", newPokemon.getNickname(), type.toString().substring(0, 1) + type.toString().substring(1).toLowerCase());
                    return;
                } else if (activeStatus.isStatus(StatusType.MistyTerrain)) {
                    // Misty Terrain gives Fairy, the same element as Wonder Room.
                    Element type = Element.FAIRY;
                    newType.add(Element.FAIRY);
                    newPokemon.setTempType(newType);
                    newPokemon.bc.sendToAll("tunkhoforms.abilities.adaptive.activate", newPokemon.getNickname(), type.toString().substring(0, 1) + type.toString().substring(1).toLowerCase());
                    return;
                }
            }
            // Weather is used only when no room or terrain is active.
            if (weathers.contains(activeStatus)) {
                // Rain gives Water and sun gives Fire.
                if (activeStatus.isStatus(StatusType.Rainy)) {
                    Element type = Element.WATER;
                    newType.add(Element.WATER);
                    newPokemon.setTempType(newType);
                    newPokemon.bc.sendToAll("tunkhoforms.abilities.adaptive.activate", newPokemon.getNickname(), type.toString().substring(0, 1) + type.toString().substring(1).toLowerCase());
                    return;
                } else if (activeStatus.isStatus(StatusType.Sunny)) {
                    Element type = Element.FIRE;
                    newType.add(Element.FIRE);
                    newPokemon.setTempType(newType);
                    newPokemon.bc.sendToAll("tunkhoforms.abilities.adaptive.activate", newPokemon.getNickname(), type.toString().substring(0, 1) + type.toString().substring(1).toLowerCase());
                    return;
                } else if (activeStatus.isStatus(StatusType.Snow)) {
                    Element type = Element.ICE;
                    newType.add(Element.ICE);
                    newPokemon.setTempType(newType);
                    newPokemon.bc.sendToAll("tunkhoforms.abilities.adaptive.activate", newPokemon.getNickname(), type.toString().substring(0, 1) + type.toString().substring(1).toLowerCase());
                    return;
                } else if (activeStatus.isStatus(StatusType.Hail)) {
                    // Hail gives Ice, exactly as Snow does.
                    Element type = Element.ICE;
                    newType.add(Element.ICE);
                    newPokemon.setTempType(newType);
                    newPokemon.bc.sendToAll("tunkhoforms.abilities.adaptive.activate", newPokemon.getNickname(), type.toString().substring(0, 1) + type.toString().substring(1).toLowerCase());
                    return;
                } else if (activeStatus.isStatus(StatusType.Sandstorm)) {
                    // Sandstorm gives Rock.
                    Element type = Element.ROCK;
                    newType.add(Element.ROCK);
                    newPokemon.setTempType(newType);
                    newPokemon.bc.sendToAll("tunkhoforms.abilities.adaptive.activate", newPokemon.getNickname(), type.toString().substring(0, 1) + type.toString().substring(1).toLowerCase());
                    return;
                } else if (activeStatus.isStatus(StatusType.MysteriousAirCurrent)) {
                    Element type = Element.FLYING;
                    newType.add(Element.FLYING);
                    newPokemon.setTempType(newType);
                    newPokemon.bc.sendToAll("tunkhoforms.abilities.adaptive.activate", newPokemon.getNickname(), type.toString().substring(0, 1) + type.toString().substring(1).toLowerCase());
                    return;
                }
            }
        }
    }

    /**
     * Returns the first active status found, scanning rooms, then terrains, then weathers, and
     * null if none is active. Within one group, HashSet iteration order rather than the order of
     * the constructor arguments decides the winner when two are active at once; with Trick Room
     * and Gravity both up, either may be returned.
     */
    public StatusType getActiveInHierarchy(PixelmonWrapper pokemon) {
        //room takes precedence, then terrain, then weather
        for (StatusType status : rooms) {
            // Reads the battle-wide status controller, so the result is the same for every Pokémon
            // in the same battle.
            if (pokemon.bc.globalStatusController.hasStatus(status)) {
                return status;
            }
        }
        for (StatusType status : terrains) {
            if (pokemon.bc.globalStatusController.hasStatus(status)) {
                return status;
            }
        }
        for (StatusType status : weathers) {
            if (pokemon.bc.globalStatusController.hasStatus(status)) {
                return status;
            }
        }
        return null;
    }
}
