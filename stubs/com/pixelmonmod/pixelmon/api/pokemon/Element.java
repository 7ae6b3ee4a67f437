// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The types, each with its colour and, as attacker, the types it hits twice, half, or not at all. */
public enum Element {
    NORMAL(0xA8A878, "", "ROCK STEEL", "GHOST"),
    FIRE(0xF08030, "GRASS ICE BUG STEEL", "FIRE WATER ROCK DRAGON", ""),
    WATER(0x6890F0, "FIRE GROUND ROCK", "WATER GRASS DRAGON", ""),
    ELECTRIC(0xF8D030, "WATER FLYING", "ELECTRIC GRASS DRAGON", "GROUND"),
    GRASS(0x78C850, "WATER GROUND ROCK", "FIRE GRASS POISON FLYING BUG DRAGON STEEL", ""),
    ICE(0x98D8D8, "GRASS GROUND FLYING DRAGON", "FIRE WATER ICE STEEL", ""),
    FIGHTING(0xC03028, "NORMAL ICE ROCK DARK STEEL", "POISON FLYING PSYCHIC BUG FAIRY", "GHOST"),
    POISON(0xA040A0, "GRASS FAIRY", "POISON GROUND ROCK GHOST", "STEEL"),
    GROUND(0xE0C068, "FIRE ELECTRIC POISON ROCK STEEL", "GRASS BUG", "FLYING"),
    FLYING(0xA890F0, "GRASS FIGHTING BUG", "ELECTRIC ROCK STEEL", ""),
    PSYCHIC(0xF85888, "FIGHTING POISON", "PSYCHIC STEEL", "DARK"),
    BUG(0xA8B820, "GRASS PSYCHIC DARK", "FIRE FIGHTING POISON FLYING GHOST STEEL FAIRY", ""),
    ROCK(0xB8A038, "FIRE ICE FLYING BUG", "FIGHTING GROUND STEEL", ""),
    GHOST(0x705898, "PSYCHIC GHOST", "DARK", "NORMAL"),
    DRAGON(0x7038F8, "DRAGON", "STEEL", "FAIRY"),
    DARK(0x705848, "PSYCHIC GHOST", "FIGHTING DARK FAIRY", ""),
    STEEL(0xB8B8D0, "ICE ROCK FAIRY", "FIRE WATER ELECTRIC STEEL", ""),
    FAIRY(0xEE99AC, "FIGHTING DRAGON DARK", "FIRE POISON STEEL", "");

    private final int color;
    private final String strong;
    private final String weak;
    private final String immune;

    Element(int color, String strong, String weak, String immune) {
        this.color = color;
        this.strong = " " + strong + " ";
        this.weak = " " + weak + " ";
        this.immune = " " + immune + " ";
    }

    public int getColor() {
        return color;
    }

    public List<Element> makeTypeList() {
        List<Element> list = new ArrayList<>();
        list.add(this);
        return list;
    }

    /** Product of the attacking type's effectiveness against each defending type. */
    public static double getTotalEffectiveness(List<Element> defending, Element attacking) {
        double total = 1.0;
        for (Element type : defending) {
            String name = " " + type.name() + " ";
            if (attacking.immune.contains(name)) total *= 0;
            else if (attacking.strong.contains(name)) total *= 2;
            else if (attacking.weak.contains(name)) total *= 0.5;
        }
        return total;
    }

    public static class TypeAdapter extends com.google.gson.TypeAdapter<Element> {
        @Override
        public void write(JsonWriter out, Element value) throws IOException {
            out.value(value.name());
        }

        @Override
        public Element read(JsonReader in) throws IOException {
            return Element.valueOf(in.nextString().toUpperCase(Locale.ROOT));
        }
    }
}
