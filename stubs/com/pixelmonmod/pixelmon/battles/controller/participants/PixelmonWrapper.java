// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;
import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStats;
import com.pixelmonmod.pixelmon.api.util.helpers.RandomHelper;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.attacks.DamageTypeEnum;
import com.pixelmonmod.pixelmon.battles.controller.BattleController;
import com.pixelmonmod.pixelmon.battles.controller.ai.BattleAIBase;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.log.MoveResults;
import com.pixelmonmod.pixelmon.battles.status.StatusBase;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.items.HeldItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

/** A Pokémon in battle: its battle types, ability, stat stages, statuses and chosen move, with its health on the Pokémon. */
public class PixelmonWrapper {
    public final Pokemon pokemon;
    private final BattleParticipant participant;
    public BattleController bc;
    public List<Element> type;
    public Attack attack;
    public boolean switchedThisTurn;
    public int protectsInARow;
    public boolean inMultipleHit;
    public final List<StatusBase> statuses = new ArrayList<>();
    private final AbstractAbility ability;
    private final BattleStats battleStats = new BattleStats();
    private final BattleAIBase battleAI = new BattleAIBase();

    public PixelmonWrapper(BattleParticipant participant, Pokemon pokemon) {
        this.participant = participant;
        this.pokemon = pokemon;
        this.type = new ArrayList<>(pokemon.getForm().getTypes());
        this.ability = pokemon.getAbility();
    }

    public BattleParticipant getParticipant() {
        return participant;
    }

    public String getNickname() {
        return pokemon.getNickname();
    }

    public String getFormattedNickname() {
        return pokemon.getNickname();
    }

    public String getPokemonName() {
        return pokemon.getSpecies().getName();
    }

    public Species getSpecies() {
        return pokemon.getSpecies();
    }

    public Stats getForm() {
        return pokemon.getForm();
    }

    public void setForm(String formName) {
        pokemon.setForm(formName);
    }

    public void setTempType(List<Element> types) {
        this.type = new ArrayList<>(types);
    }

    public void setTempType(Element type) {
        setTempType(Collections.singletonList(type));
    }

    public boolean isSingleType(Element element) {
        return type.size() == 1 && type.get(0) == element;
    }

    public AbstractAbility getAbility() {
        return ability;
    }

    /**
     * This stub always gives the Pokémon's own ability, unlike Pixelmon, where the battle ability
     * reflects effects that suppress or replace it during the battle.
     */
    public AbstractAbility getBattleAbility() {
        return ability;
    }

    public BattleStats getBattleStats() {
        return battleStats;
    }

    public BattleAIBase getBattleAI() {
        return battleAI;
    }

    public boolean hasStatus(StatusType... types) {
        for (StatusBase status : statuses) {
            if (status.getType() != null && status.getType().isStatus(types)) return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public <T extends StatusBase> T getStatus(StatusType type) {
        for (StatusBase status : statuses) {
            if (status.getType() == type) return (T) status;
        }
        return null;
    }

    /**
     * Any status is added here, even a duplicate, and true is returned, unlike Pixelmon, which
     * first checks whether the Pokémon can take that status.
     */
    public boolean addStatus(StatusBase status, PixelmonWrapper cause) {
        return statuses.add(status);
    }

    public boolean removeStatus(StatusBase status) {
        return statuses.remove(status);
    }

    public boolean removeStatus(StatusType type) {
        return statuses.removeIf(status -> status.getType() == type);
    }

    public void removeStatuses(StatusType... types) {
        statuses.removeIf(status -> status.getType() != null && status.getType().isStatus(types));
    }

    /** The status goes on every Pokémon of this side. */
    public void addTeamStatus(StatusBase status, PixelmonWrapper cause) {
        for (PixelmonWrapper ally : participant.controlledPokemon) ally.addStatus(status, cause);
    }

    public boolean removeTeamStatus(StatusType... types) {
        boolean removed = false;
        for (PixelmonWrapper ally : participant.controlledPokemon) {
            removed |= ally.statuses.removeIf(status -> status.getType() != null && status.getType().isStatus(types));
        }
        return removed;
    }

    public int getHealth() {
        return pokemon.health;
    }

    public int getMaxHealth() {
        return pokemon.maxHealth;
    }

    public void setHealth(int health) {
        pokemon.health = Math.max(0, Math.min(pokemon.maxHealth, health));
    }

    public float getHealthPercent() {
        return pokemon.health * 100F / pokemon.maxHealth;
    }

    public int getPercentMaxHealth(float percent) {
        return (int) (pokemon.maxHealth * percent / 100);
    }

    public boolean hasFullHealth() {
        return pokemon.health >= pokemon.maxHealth;
    }

    public void healEntityBy(int amount) {
        setHealth(pokemon.health + amount);
    }

    public void healByPercent(float percent) {
        healEntityBy(getPercentMaxHealth(percent));
    }

    public void doBattleDamage(PixelmonWrapper source, float damage, DamageTypeEnum type) {
        setHealth(pokemon.health - (int) damage);
    }

    public boolean isFainted() {
        return pokemon.health <= 0;
    }

    public boolean isAlive() {
        return !isFainted();
    }

    public HeldItem getHeldItem() {
        return pokemon.getHeldItemAsItemHeld();
    }

    public boolean hasHeldItem() {
        return getHeldItem() != HeldItem.NO_ITEM;
    }

    /**
     * This stub gives the held item unchanged, unlike Pixelmon, which gives no item while an
     * effect such as Embargo or Klutz blocks its use.
     */
    public HeldItem getUsableHeldItem() {
        return getHeldItem();
    }

    public void consumeItem() {
        pokemon.setHeldItem(ItemStack.EMPTY);
    }

    /**
     * One hit of the chosen move on the opposing Pokémon: it misses when a roll from 1 to 100 is above the
     * move's accuracy (an accuracy below 0 never misses), else it deals the damage of {@link Attack#doDamageCalc}.
     */
    public MoveResults[] useAttackOnly() {
        PixelmonWrapper target = bc.getOppositePokemon(this);
        MoveResults results = new MoveResults(target);
        results.accuracy = attack.moveAccuracy;
        if (attack.moveAccuracy >= 0 && RandomHelper.getRandomNumberBetween(1, 100) > attack.moveAccuracy) {
            results.result = AttackResult.missed;
        } else {
            results.damage = results.fullDamage = attack.doDamageCalc(this, target, 1.0);
            target.doBattleDamage(this, results.damage, DamageTypeEnum.ATTACK);
            results.result = AttackResult.hit;
        }
        return new MoveResults[]{results};
    }
}
