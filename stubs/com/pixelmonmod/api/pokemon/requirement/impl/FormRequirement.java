// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.api.pokemon.requirement.impl;

import com.pixelmonmod.api.requirement.Requirement;

public class FormRequirement extends Requirement<String> {
    public FormRequirement(String form) {
        super(form);
    }
}
