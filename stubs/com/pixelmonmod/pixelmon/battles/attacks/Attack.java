// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.attacks;

import com.pixelmonmod.pixelmon.api.battles.AttackCategory;
import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.battles.controller.log.MoveResults;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

/** A move as one Pokémon uses it in battle: power, accuracy and type may be changed for this use. */
public class Attack {
    private final ImmutableAttack move;
    private Element overriddenType;
    public int movePower;
    public int moveAccuracy;
    public int overridePower = -1;
    public boolean isZ;
    public boolean isMax;
    public MoveResults moveResult = new MoveResults(null);

    public Attack(ImmutableAttack move) {
        this.move = move;
        resetMove();
    }

    public ImmutableAttack getMove() {
        return move;
    }

    public Element getType() {
        return overriddenType != null ? overriddenType : move.getAttackType();
    }

    public void overrideType(Element type) {
        this.overriddenType = type;
    }

    /** Back to the move's own type, power and accuracy. */
    public void resetMove() {
        overriddenType = null;
        overridePower = -1;
        movePower = move.getBasePower();
        moveAccuracy = move.getAccuracy();
    }

    public void setOverridePower(int power) {
        this.overridePower = power;
    }

    public void setMoveAccuracy(int accuracy) {
        this.moveAccuracy = accuracy;
    }

    public AttackCategory getAttackCategory() {
        return move.getAttackCategory();
    }

    public boolean isSoundBased() {
        return move.getFlags().sound;
    }

    public boolean isAttack(ImmutableAttack... attacks) {
        for (ImmutableAttack attack : attacks) {
            if (attack.getAttackName().equalsIgnoreCase(move.getAttackName())) return true;
        }
        return false;
    }

    public boolean hasNoEffect(PixelmonWrapper user, PixelmonWrapper target) {
        return Element.getTotalEffectiveness(target.type, getType()) == 0;
    }

    /** The battle's damage formula is not rebuilt: power times type effectiveness times the multiplier. */
    public int doDamageCalc(PixelmonWrapper user, PixelmonWrapper target, double multiplier) {
        int power = overridePower >= 0 ? overridePower : movePower;
        return (int) (power * Element.getTotalEffectiveness(target.type, getType()) * multiplier);
    }

    /** Played by the client's renderer, which is not rebuilt. */
    public void playAnimation(PixelmonWrapper user, PixelmonWrapper target) {
    }

    public void sendEffectiveChat(PixelmonWrapper user, PixelmonWrapper target) {
        double effectiveness = Element.getTotalEffectiveness(target.type, getType());
        if (effectiveness > 1) user.bc.sendToAll("pixelmon.battletext.supereffective", target.getNickname());
        else if (effectiveness < 1) user.bc.sendToAll("pixelmon.battletext.noteffective", target.getNickname());
    }

    /** After the last hit the target's and the user's abilities learn of the damage dealt. */
    public static void postProcessAttackAllHits(PixelmonWrapper user, PixelmonWrapper target, Attack attack, int damage, DamageTypeEnum type, boolean substitute) {
        target.getBattleAbility().tookDamageTarget(damage, user, target, attack);
        user.getBattleAbility().tookDamageUser(damage, user, target, attack);
    }

    /** A contact move lets the user's ability act on the target. */
    public static void applyContactLate(PixelmonWrapper user, PixelmonWrapper target) {
        if (user.attack.getMove().getFlags().contact) {
            user.getBattleAbility().applyEffectOnContactUser(user, target);
        }
    }
}
