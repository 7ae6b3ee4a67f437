// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon.species;

import com.pixelmonmod.pixelmon.api.pokemon.Element;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** One form of a species: its name, types, tags (such as "wild", "temporary", "galarian") and base stats. */
public class Stats {
    private final Species parent;
    private final String name;
    private final List<Element> types;
    public final Set<String> tags = new HashSet<>();
    /**
     * Each form starts with every base stat at 0 in this stub, unlike Pixelmon, whose forms carry
     * the base stats read from its species data.
     */
    private final BaseStats battleStats = new BaseStats();

    public Stats(Species parent, String name, Element... types) {
        this.parent = parent;
        this.name = name;
        this.types = new ArrayList<>(Arrays.asList(types));
    }

    public String getName() {
        return name;
    }

    public Species getParentSpecies() {
        return parent;
    }

    public List<Element> getTypes() {
        return types;
    }

    public boolean hasType(Element type) {
        return types.contains(type);
    }

    public BaseStats getBattleStats() {
        return battleStats;
    }

    public boolean hasTag(String tag) {
        return tags.contains(tag);
    }

    public boolean isForm(String formName) {
        return name.equalsIgnoreCase(formName);
    }

    public boolean is(String... formNames) {
        for (String formName : formNames) {
            if (isForm(formName)) return true;
        }
        return false;
    }

    public boolean isTemporary() {
        return hasTag("temporary");
    }

    public boolean isHisuian() {
        return hasTag("hisuian");
    }

    public boolean isGalarian() {
        return hasTag("galarian");
    }

    public boolean isPaldean() {
        return hasTag("paldean");
    }

    public boolean isRegional() {
        return hasTag("regional") || isHisuian() || isGalarian() || isPaldean();
    }
}
