/*
 * Declares an ability type that overrides none of the AbstractAbility hooks.
 */
package com.dorsaro.tunkhoforms.api.pokemon.ability.abilities;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;

public class Resonate extends AbstractAbility {
}
