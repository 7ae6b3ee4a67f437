// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon.species;

import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.pixelmon.api.pokemon.Element;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** A species: name, national dex number, its forms (the first is the default) and what its eggs hatch into. */
public class Species {
    private final String name;
    private final int dex;
    private final List<Stats> forms = new ArrayList<>();
    public final List<Species> eggs = new ArrayList<>();

    public Species(String name, int dex, Element... defaultTypes) {
        this.name = name;
        this.dex = dex;
        forms.add(new Stats(this, "", defaultTypes));
        eggs.add(this);
    }

    public Stats addForm(String formName, Element... types) {
        Stats form = new Stats(this, formName, types);
        forms.add(form);
        return form;
    }

    public String getName() {
        return name;
    }

    public int getDex() {
        return dex;
    }

    public Stats getDefaultForm() {
        return forms.get(0);
    }

    public boolean hasForm(String formName) {
        return forms.stream().anyMatch(form -> form.isForm(formName));
    }

    /** The named form, or the default form when the species has none of that name. */
    public Stats getForm(String formName) {
        return forms.stream().filter(form -> form.isForm(formName)).findFirst().orElse(getDefaultForm());
    }

    public List<Stats> getForms(Predicate<Stats> predicate) {
        return forms.stream().filter(predicate).collect(Collectors.toList());
    }

    public boolean is(RegistryValue<?>... species) {
        for (RegistryValue<?> value : species) {
            if (value.getValueUnsafe() == this) return true;
        }
        return false;
    }
}
