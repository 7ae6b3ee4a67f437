// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.attacks;

import com.pixelmonmod.pixelmon.api.attackAnimations.AttackAnimation;
import com.pixelmonmod.pixelmon.api.battles.AttackCategory;
import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.battles.attacks.animations.AttackAnimationData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/** A move as its JSON file describes it. */
public class ImmutableAttack {
    private String attackName;
    private int attackIndex;
    private Element attackType = Element.NORMAL;
    private AttackCategory attackCategory = AttackCategory.PHYSICAL;
    private int basePower;
    private int accuracy = 100;
    private MoveFlags flags = new MoveFlags();
    public List<EffectBase> effects = new ArrayList<>();
    public ZMove zMove;
    public List<AttackAnimation> animations = new ArrayList<>();
    public AttackAnimationData animationData;
    private transient ResourceLocation resourceLocation;
    private transient String json;

    public ImmutableAttack() {
    }

    public ImmutableAttack(String attackName) {
        this.attackName = attackName;
    }

    public String getAttackName() {
        return attackName;
    }

    /** The translation of attack.&lt;name&gt;, or the name itself where the language has none. */
    public String getLocalizedName() {
        String key = "attack." + attackName.toLowerCase(Locale.ROOT).replace(' ', '_');
        String localized = I18n.func_135052_a(key);
        return localized.equals(key) ? attackName : localized;
    }

    public ITextComponent getTranslatedName() {
        return new TranslationTextComponent("attack." + attackName.toLowerCase(Locale.ROOT).replace(' ', '_'));
    }

    public int getAttackIndex() {
        return attackIndex;
    }

    public Element getAttackType() {
        return attackType;
    }

    public AttackCategory getAttackCategory() {
        return attackCategory;
    }

    public int getBasePower() {
        return basePower;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public MoveFlags getFlags() {
        return flags;
    }

    public boolean hasEffect(Class<?> effect) {
        return effects.stream().anyMatch(effect::isInstance);
    }

    public void setResourceLocation(ResourceLocation resourceLocation) {
        this.resourceLocation = resourceLocation;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
