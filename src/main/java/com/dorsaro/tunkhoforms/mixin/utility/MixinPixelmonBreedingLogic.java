/*
 * Adds a form-selection method to Pixelmon's breeding logic that decides which form a hatched
 * child takes. calculateForm picks a parent to copy from and handles a Tunkhonian Zoroark parent
 * on its own. It then lets Everstone holders override the choice, and with no Everstone the child
 * gets its default form. Finally the chosen parent's form is matched against the child's forms, by
 * regional flag or by name.
 */
package com.dorsaro.tunkhoforms.mixin.utility;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.egg.BreedingLogicFactory;
import com.pixelmonmod.pixelmon.api.pokemon.egg.impl.PixelmonBreedingLogic;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.api.pokemon.species.gender.Gender;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.util.helpers.RandomHelper;
import com.pixelmonmod.pixelmon.enums.heldItems.EnumHeldItems;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(PixelmonBreedingLogic.class)
public abstract class MixinPixelmonBreedingLogic implements BreedingLogicFactory {

    /**
     * Examples of the parent choice: a non-Ditto parentOne paired with a Ditto gives parentOne,
     * and two non-Ditto parents where parentOne is male give parentTwo. An AtomicReference holds
     * the choice because the lambdas below capture it after it changes.
     */
    public Stats calculateForm(Pokemon parentOne, Pokemon parentTwo, Species child) {
        boolean inherit1 = !parentOne.isPokemonOptional(PixelmonSpecies.DITTO)
                && (parentTwo.isPokemonOptional(PixelmonSpecies.DITTO)
                || parentOne.getGender() == Gender.FEMALE);
        AtomicReference<Pokemon> parentToCheck = new AtomicReference<>(inherit1 ? parentOne : parentTwo);
        boolean parentOneEverstone = parentOne.getHeldItemAsItemHeld().getHeldItemType() == EnumHeldItems.everStone;
        boolean parentTwoEverstone = parentTwo.getHeldItemAsItemHeld().getHeldItemType() == EnumHeldItems.everStone;
        // This branch decides the form before any Everstone check. A held item registered as
        // pixelmon:chargestone gives the tunkhonian form, and any other item gives the default
        // form.
        if(parentToCheck.get().getSpecies().is(PixelmonSpecies.ZOROARK) && parentToCheck.get().getForm().isForm("tunkhonian")) {
            if(!(parentToCheck.get().getHeldItemAsItemHeld().getRegistryName().toString().equals("pixelmon:chargestone"))) {
                return child.getDefaultForm();
            }
            return child.getForm("tunkhonian");
        } else if (parentOneEverstone && parentTwoEverstone) {
            if (RandomHelper.rand.nextBoolean()) { // both hold an Everstone: pick one parent at random
                // If neither parent has the wanted gender, for example two genderless parents, the
                // ternary falls through to parentTwo.
                parentToCheck.set(parentOne.getGender() == Gender.MALE ? parentOne : parentTwo);
            } else {
                parentToCheck.set(parentOne.getGender() == Gender.FEMALE ? parentOne : parentTwo);
            }
        } else if (parentOneEverstone) {
            parentToCheck.set(parentOne);
        } else if (parentTwoEverstone) {
            parentToCheck.set(parentTwo);
        } else {
            // default Form
            if (child.is(PixelmonSpecies.MINIOR)) {
                return child.getForm("core");
            }
            return child.getDefaultForm();
        }

        // Checking if the parent has the child as one of theirs, if not, trying the other parent

        if (!parentToCheck.get().hasChild(child))
            parentToCheck.updateAndGet(currentValue -> {
                return currentValue != parentOne ? parentOne : parentTwo;
            });

        // Regional forms match by flag rather than name, so a Hisuian parent matches any Hisuian
        // child form. No match gives the default form, exactly one match is returned, and more
        // than one falls through to the name match.
        if (parentToCheck.get().getForm().isRegional()) {
            String formName = parentToCheck.get().getForm().getName();
            Predicate<Stats> predicate = s -> s.getName().equalsIgnoreCase(formName);
            if (parentToCheck.get().getForm().isHisuian()) {
                predicate = Stats::isHisuian;
            } else if (parentToCheck.get().getForm().isGalarian()){
                predicate = Stats::isGalarian;
            }
            else if (parentToCheck.get().getForm().isPaldean()){
                predicate = Stats::isPaldean;
            }
            List<Stats> forms = child.getForms(predicate);
            if (forms.isEmpty()) return child.getDefaultForm();
            else if (forms.size() == 1) return forms.get(0);
        }
        // The name match ignores case and returns the first match, or the default form if there is
        // none.
        List<Stats> forms = child.getForms(s -> s.getName().equalsIgnoreCase(parentToCheck.get().getForm().getName()));
        return forms.isEmpty() ? child.getDefaultForm() : forms.get(0);
    }

}
