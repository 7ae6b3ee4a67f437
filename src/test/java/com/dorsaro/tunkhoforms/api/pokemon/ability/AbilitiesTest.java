/*
 * Checks each of the mod's abilities through the host's battle hooks. Each test builds a new
 * battle with TestHost.battle: a Mew of the requested types holds the ability under test, and a
 * Normal-type Mew with ComingSoon is the opponent. The tests call the hooks directly and check
 * types, stat stages, statuses, priority, power, damage and the battle's messages. Chance is fixed
 * by swapping RandomHelper.rand for a Random whose nextFloat returns a set value, and the field is
 * restored after every test. Small nested classes supply a status type and an opposing ability.
 */
package com.dorsaro.tunkhoforms.api.pokemon.ability;

import com.dorsaro.tunkhoforms.TestHost;
import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.Resonate;
import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbilityRegistry;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbstractAbility;
import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.util.helpers.RandomHelper;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.attacks.DamageTypeEnum;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.multiTurn.MultiTurnCharge;
import com.pixelmonmod.pixelmon.battles.controller.GlobalStatusController;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.GlobalStatusBase;
import com.pixelmonmod.pixelmon.battles.status.GrassyTerrain;
import com.pixelmonmod.pixelmon.battles.status.Rainy;
import com.pixelmonmod.pixelmon.battles.status.Spikes;
import com.pixelmonmod.pixelmon.battles.status.StatusBase;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.battles.status.Sunny;
import com.pixelmonmod.pixelmon.battles.status.ToxicSpikes;
import com.pixelmonmod.pixelmon.tools.MutableBoolean;

import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static com.pixelmonmod.pixelmon.api.pokemon.Element.*;
import static com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType.*;
import static org.junit.jupiter.api.Assertions.*;

/** The mod's fourteen abilities, found by name in the host's registry and driven through the battle's hooks. */
public class AbilitiesTest {
    /**
     * Keeps the host's Random so restoreRandom can put it back after a test replaces it.
     */
    private static final Random RAND = RandomHelper.rand;

    /**
     * Registered in the Pass Around test so the opponent can hold an ability named MoldBreaker.
     */
    public static class MoldBreaker extends AbstractAbility {
    }

    /**
     * An empty global status added to the field in the Adaptive test.
     */
    static class TrickRoom extends GlobalStatusBase {
    }

    /**
     * Empty side statuses added to the Agile Steps holder as hazards.
     */
    static class StealthRock extends StatusBase {
    }

    static class StickyWeb extends StatusBase {
    }

    @AfterEach
    void restoreRandom() {
        RandomHelper.rand = RAND;
    }

    private static Pokemon mon(Element... types) {
        // The form name comes from the type list, for example "abilities[WATER, ROCK]", so each
        // type combination gets its own Mew form, created with those types on first use.
        return TestHost.pokemon(PixelmonSpecies.MEW, "abilities" + Arrays.toString(types), types);
    }

    private static PixelmonWrapper[] fight(String ability, Element... types) {
        // The opponent is always a Normal-type Mew with ComingSoon.
        return TestHost.battle(mon(types), ability, mon(NORMAL), "ComingSoon");
    }

    private static Attack move(PixelmonWrapper pw, String name, Element type, int power, String extra) {
        // Builds move JSON with single-quoted values and bare keys; `extra` is spliced in before
        // the closing brace, as in ",effects:[{type:Drain}]".
        return TestHost.use(pw, "{attackName:'" + name + "',attackType:" + type + ",basePower:" + power + extra + "}");
    }

    private static String effect(String type) {
        return ",effects:[{type:" + type + "}]";
    }

    private static AbstractAbility ab(PixelmonWrapper pw) {
        return pw.getBattleAbility();
    }

    private static void switchIn(PixelmonWrapper pw) {
        ab(pw).applySwitchInEffect(pw);
    }

    private static GlobalStatusController field(PixelmonWrapper pw) {
        return pw.bc.globalStatusController;
    }

    private static int stage(PixelmonWrapper pw, BattleStatsType type) {
        return pw.getBattleStats().getStage(type);
    }

    private static int[] boosts(PixelmonWrapper pw) {
        return new int[]{stage(pw, ATTACK), stage(pw, DEFENSE), stage(pw, SPEED)};
    }

    private static float priority(PixelmonWrapper pw) {
        MutableBoolean triggered = new MutableBoolean();
        // Starts from priority 0, and the assertion requires the triggered flag to be set exactly
        // when the priority changed.
        float priority = ab(pw).modifyPriority(pw, 0, triggered);
        assertEquals(priority != 0, triggered.isTrue());
        return priority;
    }

    private static int power(PixelmonWrapper[] b) {
        // Passes the move's base power and an accuracy of 100, and returns only the adjusted power
        // at index 0.
        return ab(b[0]).modifyPowerAndAccuracyUser(b[0].attack.movePower, 100, b[0], b[1], b[0].attack)[0];
    }

    private static long said(PixelmonWrapper pw, String text) {
        assertTrue(pw.bc.messages.contains(text), pw.bc.messages.toString());
        // Fails if the message is missing, and otherwise returns how many times it appears so
        // tests can check it was said exactly n times.
        return pw.bc.messages.stream().filter(text::equals).count();
    }

    private static void roll(float value) {
        // Only nextFloat is fixed; every other Random method behaves normally.
        RandomHelper.rand = new Random() {
            @Override
            public float nextFloat() {
                return value;
            }
        };
    }

    @Test
    void allFourteenAreFoundByName() {
        assertNotNull(TestHost.DISPATCHER);
        for (String name : ("Adaptive AgileSteps Ambush ChargestoneEnergy CursedBlade GuileTactics HyperGelk Kindling "
                + "PassAround Resonate ShortFuse SpiritCall Sunburst VineRider").split(" ")) {
            // Each registered ability reports the same name it is looked up by.
            assertEquals(name, AbilityRegistry.getAbility(name).get().getName());
        }
        assertTrue(AbilityRegistry.getAbility("Resonate").get() instanceof Resonate);
    }

    @Test
    void adaptiveKeepsPrimaryTypeAndTakesRoomOverTerrainOverWeather() {
        // On an empty field, switching in leaves Water/Rock unchanged.
        PixelmonWrapper pw = fight("Adaptive", WATER, ROCK)[0];
        switchIn(pw);
        assertEquals(Arrays.asList(WATER, ROCK), pw.type);
        field(pw).addGlobalStatus(null, new Sunny());
        switchIn(pw);
        // Only the second type changes: Sun gives Fire, Grassy Terrain gives Grass and Trick Room
        // gives Dark. Each is added on top of the last, so room beats terrain and terrain beats
        // weather, while Water stays.
        assertEquals(Arrays.asList(WATER, FIRE), pw.type);
        field(pw).addGlobalStatus(null, new GrassyTerrain());
        switchIn(pw);
        assertEquals(Arrays.asList(WATER, GRASS), pw.type);
        field(pw).addGlobalStatus(null, new TrickRoom());
        switchIn(pw);
        assertEquals(Arrays.asList(WATER, DARK), pw.type);
        said(pw, "Mew's Adaptive made it part Dark type!");
    }

    @Test
    void agileStepsTurnsHazardsIntoAtMostSixSpeedAndClearsThem() {
        PixelmonWrapper[] b = fight("AgileSteps");
        // Speed starts at -2 and then rises to 4, a gain of six, even though seven hazard layers
        // and entries were laid.
        b[0].getBattleStats().modifyStat(-2, SPEED);
        for (int i = 0; i < 3; i++) new Spikes().applyHazards(b[1], b[0]);
        for (int i = 0; i < 2; i++) new ToxicSpikes().applyHazards(b[1], b[0]);
        b[0].addStatus(new StealthRock(), b[1]);
        b[0].addStatus(new StickyWeb(), b[1]);
        switchIn(b[0]);
        assertEquals(4, stage(b[0], SPEED));
        assertEquals(Collections.emptyList(), b[0].statuses);
        said(b[0], "Mew's Agile Steps turned the hazards into Speed!");
    }

    @Test
    void agileStepsBlocksHazardMovesForOneSpeed() {
        PixelmonWrapper[] b = fight("AgileSteps");
        // A hazard-setting move is refused and an ordinary Rock move is allowed, and Speed rises
        // by one only for the refusal.
        assertFalse(ab(b[0]).allowsIncomingAttack(b[0], b[1], move(b[1], "Stealth Rock", ROCK, 0, "")));
        assertTrue(ab(b[0]).allowsIncomingAttack(b[0], b[1], move(b[1], "Rock Slide", ROCK, 75, "")));
        assertEquals(1, stage(b[0], SPEED));
        said(b[0], "Mew's Agile Steps kicked the hazards aside!");
    }

    @Test
    void ambushHastensSwitchingMovesOnly() {
        PixelmonWrapper pw = fight("Ambush")[0];
        move(pw, "U-turn", BUG, 70, effect("SwitchOut"));
        assertEquals(1, priority(pw));
        move(pw, "Parting Shot", DARK, 0, effect("PartingShot"));
        assertEquals(1, priority(pw));
        move(pw, "Tackle", NORMAL, 40, "");
        assertEquals(0, priority(pw));
    }

    private static int lifted(PixelmonWrapper... team) {
        int lifted = 0;
        for (PixelmonWrapper pw : team) {
            lifted += pw.hasStatus(StatusType.MagnetRise) ? 1 : 0;
            pw.statuses.clear();
        }
        return lifted;
    }

    @Test
    void chargestoneEnergyLiftsTeamOnceOnSwitchInThenOnElectricHitsAndCharge() {
        PixelmonWrapper[] b = fight("ChargestoneEnergy");
        // The ally joins the user's side, so a team-wide lift covers two Pokemon.
        PixelmonWrapper ally = new PixelmonWrapper(b[0].getParticipant(), mon(ROCK));
        ally.bc = b[0].bc;
        b[0].getParticipant().controlledPokemon.add(ally);
        switchIn(b[0]);
        // lifted counts Magnet Rise and then clears statuses, so each step is checked from a clean
        // state. A second switch-in and a Normal hit lift no one, while an Electric hit and Charge
        // each lift both.
        assertEquals(2, lifted(b[0], ally));
        switchIn(b[0]);
        ab(b[0]).tookDamageTarget(10, b[1], b[0], move(b[1], "Tackle", NORMAL, 40, ""));
        assertEquals(0, lifted(b[0], ally));
        ab(b[0]).tookDamageTarget(10, b[1], b[0], move(b[1], "Spark", ELECTRIC, 65, ""));
        assertEquals(2, lifted(b[0], ally));
        ab(b[0]).postProcessAttackUserHitOrMiss(b[0], b[1], move(b[0], "Charge", ELECTRIC, 0, ""));
        assertEquals(2, lifted(b[0], ally));
        assertEquals(3, said(b[0], "Mew's Chargestone Energy lifted its team with Magnet Rise!"));
    }

    @Test
    void cursedBladeCursesOnThreeContactsInTenAndNeverTwice() {
        PixelmonWrapper[] b = fight("CursedBlade");
        move(b[0], "Slash", NORMAL, 70, ",flags:[contact]");
        // At 0.3 the curse does not land and at 0.29 it does, so the chance sits between them. A
        // second landing contact adds no second status and no second message.
        roll(0.3F);
        Attack.applyContactLate(b[0], b[1]);
        assertFalse(b[1].hasStatus(StatusType.Cursed));
        roll(0.29F);
        Attack.applyContactLate(b[0], b[1]);
        Attack.applyContactLate(b[0], b[1]);
        assertEquals(1, b[1].statuses.size());
        assertEquals(1, said(b[0], "Mew's cursed blade struck Mew!"));
    }

    @Test
    void guileTacticsHastensAndWeakensMovesUpTo65Power() {
        PixelmonWrapper[] b = fight("GuileTactics");
        // A 65-power move gains priority 1 and drops to 48 power; at 66 neither effect applies.
        move(b[0], "Bite", DARK, 65, "");
        assertEquals(1, priority(b[0]));
        assertEquals(48, power(b));
        move(b[0], "Crunch", DARK, 66, "");
        assertEquals(0, priority(b[0]));
        assertEquals(66, power(b));
    }

    @Test
    void hyperGelkHealsInSunAndBoostsDrainMoves() {
        PixelmonWrapper[] b = fight("HyperGelk");
        // At 50 health without sun nothing is healed; in sun, health goes from 50 to 56.
        b[0].pokemon.health = 50;
        ab(b[0]).applyRepeatedEffect(b[0]);
        assertEquals(50, b[0].pokemon.health);
        field(b[0]).addGlobalStatus(null, new Sunny());
        said(b[0], "Mew's Hyper Gelk soaks up the sunlight!");
        ab(b[0]).applyRepeatedEffect(b[0]);
        assertEquals(56, b[0].pokemon.health);
        said(b[0], "Mew's Hyper Gelk restored its HP in the sun!");
        // Drain damage of 25 becomes 37, while a move without Drain keeps its 25.
        assertEquals(37, ab(b[0]).modifyDamageUser(25, b[0], b[1], move(b[0], "Giga Drain", GRASS, 75, effect("Drain"))));
        assertEquals(25, ab(b[0]).modifyDamageUser(25, b[0], b[1], move(b[0], "Leaf Blade", GRASS, 90, "")));
    }

    @Test
    void kindlingMakesMovesFireWhenStrongerElseDoublesBurnChance() {
        PixelmonWrapper[] b = fight("Kindling");
        // Against Grass, Tackle becomes Fire because Fire does better there.
        b[1].setTempType(GRASS);
        Attack attack = move(b[0], "Tackle", NORMAL, 40, "");
        power(b);
        assertEquals(FIRE, attack.getType());
        b[1].setTempType(WATER);
        // Against Water, the type stays Normal. A 10% burn that fails at a roll of 0.15 passes
        // after power(b), so the chance now exceeds 15%, which matches doubling to 20%.
        attack = move(b[0], "Tackle", NORMAL, 40, ",effects:[{type:Burn,chance:10}]");
        roll(0.15F);
        assertFalse(attack.getMove().effects.get(0).checkChance());
        power(b);
        assertEquals(NORMAL, attack.getType());
        assertTrue(attack.getMove().effects.get(0).checkChance());
    }

    @Test
    void kindlingBurnsOneTargetInTenItHits() {
        PixelmonWrapper[] b = fight("Kindling");
        Attack attack = move(b[0], "Tackle", NORMAL, 40, "");
        // A roll of 0.1 gives no burn and 0.09 burns, which puts the chance at 10% from any hit.
        roll(0.1F);
        Attack.postProcessAttackAllHits(b[0], b[1], attack, 10, DamageTypeEnum.ATTACK, false);
        assertFalse(b[1].hasStatus(StatusType.Burn));
        roll(0.09F);
        Attack.postProcessAttackAllHits(b[0], b[1], attack, 10, DamageTypeEnum.ATTACK, false);
        assertTrue(b[1].hasStatus(StatusType.Burn));
        said(b[0], "pixelmon.effect.burnt [Mew]");
    }

    private static int passAround(PixelmonWrapper[] b) {
        // A 40-power Tackle from the opponent, starting from 40 damage; the return is the damage
        // that gets through.
        return ab(b[0]).modifyDamageIncludeFixed(40, b[1], b[0], move(b[1], "Tackle", NORMAL, 40, ""));
    }

    @Test
    void passAroundBlocksDamageFromSwitchInUntilTurnEnd() {
        PixelmonWrapper[] b = fight("PassAround");
        // Damage is 40 before switching in, 0 after it, and back to 40 once the end-of-turn effect
        // has run.
        assertEquals(40, passAround(b));
        switchIn(b[0]);
        assertEquals(0, passAround(b));
        said(b[0], "Mew's Pass Around bounced the attack away!");
        ab(b[0]).applyRepeatedEffect(b[0]);
        assertEquals(40, passAround(b));
    }

    @Test
    void passAroundStaysDownInSimulationAndAgainstMoldBreaker() {
        PixelmonWrapper[] b = fight("PassAround");
        // In simulation mode the switch-in shield does not go up, and the same happens in a new
        // battle against an opponent with MoldBreaker.
        b[0].bc.simulateMode = true;
        switchIn(b[0]);
        assertEquals(40, passAround(b));
        AbilityRegistry.register(MoldBreaker.class);
        b = TestHost.battle(mon(), "PassAround", mon(), "MoldBreaker");
        switchIn(b[0]);
        assertEquals(40, passAround(b));
    }

    @Test
    void shortFuseBoostsBlastMovesOnly() {
        PixelmonWrapper[] b = fight("ShortFuse");
        move(b[0], "Shadow Ball", GHOST, 80, "");
        // Shadow Ball goes from 80 to 104, which is 80 × 1.3; Shadow Claw keeps its 70.
        assertEquals(104, power(b));
        move(b[0], "Shadow Claw", GHOST, 70, "");
        assertEquals(70, power(b));
    }

    @Test
    void spiritCallLetsShadowForceChargeButAbsorbsGhostHitsForSpeed() {
        PixelmonWrapper[] b = fight("SpiritCall");
        // Before it charges, Shadow Force is allowed and Speed is unchanged. After
        // applyEffectDuring, it and other Ghost moves are absorbed, while Tackle gets through.
        Attack shadowForce = move(b[1], "Shadow Force", GHOST, 120, effect("MultiTurnCharge"));
        assertTrue(ab(b[0]).allowsIncomingAttack(b[0], b[1], shadowForce));
        assertEquals(0, stage(b[0], SPEED));
        ((MultiTurnCharge) shadowForce.getMove().effects.get(0)).applyEffectDuring(b[1], b[0]);
        assertFalse(ab(b[0]).allowsIncomingAttack(b[0], b[1], shadowForce));
        assertFalse(ab(b[0]).allowsIncomingAttack(b[0], b[1], move(b[1], "Shadow Ball", GHOST, 80, "")));
        assertTrue(ab(b[0]).allowsIncomingAttack(b[0], b[1], move(b[1], "Tackle", NORMAL, 40, "")));
        // Two absorbed Ghost moves give Speed +2.
        assertEquals(2, stage(b[0], SPEED));
        said(b[0], "Mew's Spirit Call absorbed the Ghost move and raised its Speed!");
    }

    @Test
    void sunburstBoostsOnceInSunThenFadesOnWeatherChange() {
        PixelmonWrapper pw = fight("Sunburst")[0];
        // With no sun, switching in raises nothing.
        switchIn(pw);
        assertArrayEquals(new int[3], boosts(pw));
        field(pw).addGlobalStatus(null, new Sunny());
        switchIn(pw);
        assertArrayEquals(new int[]{1, 1, 1}, boosts(pw));
        said(pw, "Mew's Sunburst raised its Attack, Defense and Speed!");
        // Rain only announces the fade; the +1 stages from the sun stay.
        field(pw).addGlobalStatus(null, new Rainy());
        assertArrayEquals(new int[]{1, 1, 1}, boosts(pw));
        said(pw, "Mew's Sunburst fades with the changing weather!");
    }

    @Test
    void sunburstCostsHealthInSunAndSwitchOutTakesTheStagesBack() {
        PixelmonWrapper pw = fight("Sunburst")[0];
        field(pw).addGlobalStatus(null, new Sunny());
        // In sun the end-of-turn effect drops health to 92.
        ab(pw).applyRepeatedEffect(pw);
        assertEquals(92, pw.pokemon.health);
        // Switching out resets the stages to 0, and switching back in while the sun is still up
        // raises them to +1 again.
        ab(pw).applySwitchOutEffect(pw);
        assertArrayEquals(new int[3], boosts(pw));
        switchIn(pw);
        assertArrayEquals(new int[]{1, 1, 1}, boosts(pw));
    }

    @Test
    void vineRiderDoublesSpeedInGrassyTerrain() {
        PixelmonWrapper pw = fight("VineRider")[0];
        // Only the Speed entry of the stat array is changed. Without terrain it stays 50, and in
        // Grassy Terrain it becomes 100 while the other stats stay 50.
        assertEquals(50, ab(pw).modifyStats(pw, new int[]{50, 50, 50, 50, 50, 50})[SPEED.getStatIndex()]);
        field(pw).addGlobalStatus(null, new GrassyTerrain());
        assertArrayEquals(new int[]{50, 50, 50, 50, 50, 100}, ab(pw).modifyStats(pw, new int[]{50, 50, 50, 50, 50, 50}));
    }
}
