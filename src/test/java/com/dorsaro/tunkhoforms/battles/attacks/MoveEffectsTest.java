/*
 * Checks the mod's move effects by building a one-on-one battle through TestHost, loading a move
 * whose JSON lists a single named effect, and calling that effect's battle hooks directly with the
 * user u and the target t. The helpers share the u and t fields. fx starts a default battle only
 * when none exists yet, so tests that need particular Pokémon or abilities call battle first, and
 * later fx calls reuse that battle. Assertions then read power overrides, stat stages, statuses,
 * weather and the battle's message list. roll swaps RandomHelper's shared random source for fixed
 * values, and restore puts it back after each test along with Landslide's static flag.
 */
package com.dorsaro.tunkhoforms.battles.attacks;

import static com.pixelmonmod.pixelmon.api.pokemon.Element.*;
import static com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType.*;
import static com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies.*;
import static com.pixelmonmod.pixelmon.battles.controller.log.AttackResult.*;
import static com.pixelmonmod.pixelmon.battles.status.StatusType.*;
import static java.util.Arrays.asList;
import static java.util.Collections.nCopies;
import static org.junit.jupiter.api.Assertions.*;

import com.dorsaro.tunkhoforms.TestHost;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.Landslide;
import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.api.util.helpers.RandomHelper;
import com.pixelmonmod.pixelmon.battles.attacks.ImmutableAttack;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SpecialAttackBase;
import com.pixelmonmod.pixelmon.battles.controller.ai.MoveChoice;
import com.pixelmonmod.pixelmon.battles.controller.log.AttackResult;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.*;

import java.lang.reflect.Field;
import java.util.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The mod's move effects, read from move JSON and applied at the battle's hooks. */
class MoveEffectsTest {
    /**
     * Kept so that restore can put back the original random source after roll has replaced it with
     * a fixed one.
     */
    private static final Random RAND = RandomHelper.rand;
    /**
     * u is the move's user and t its target, both set by battle; JUnit makes a new instance for
     * every test, so each test starts with both null.
     */
    private PixelmonWrapper u, t;

    /**
     * An empty status that coupDeGrace puts on the user; while it is there, the heal checked below
     * does not happen.
     */
    static class HealBlock extends StatusBase {}

    /**
     * An empty status that SolarFlare removes from the user, reporting it as freedom from leech
     * seed.
     */
    static class Leech extends StatusBase {}

    /**
     * Runs after every test because the random source and Landslide's targetAirborne flag are both
     * static, and would otherwise carry a roll or a Magnet Rise result into later tests; the flag
     * is private, so it is reset through reflection.
     */
    @AfterEach
    void restore() throws ReflectiveOperationException {
        RandomHelper.rand = RAND;
        Field flag = Landslide.class.getDeclaredField("targetAirborne");
        flag.setAccessible(true);
        flag.setBoolean(null, false);
    }

    /**
     * Builds a Ditto whose form name is "mv" plus the type list, so mon(DRAGON) gets form
     * "mv[DRAGON]" and mon() gets "mv[]", the typeless form that dragonbaneVenom switches to.
     */
    private static Pokemon mon(Element... types) {
        return TestHost.pokemon(DITTO, "mv" + Arrays.toString(types), types);
    }

    /**
     * Gives the target "ComingSoon" as its ability, the same ability the overload below always
     * gives the user.
     */
    private void battle(Pokemon a, Pokemon b) {
        battle(a, b, "ComingSoon");
    }

    /**
     * Index 0 of the returned pair is the user and index 1 is the target; every later helper acts
     * through these two fields.
     */
    private void battle(Pokemon a, Pokemon b, String targetAbility) {
        PixelmonWrapper[] pw = TestHost.battle(a, "ComingSoon", b, targetAbility);
        u = pw[0];
        t = pw[1];
    }

    /**
     * Loads a 90-power move carrying only this effect onto u and returns that effect. Because a
     * battle is made only when u is null, a second fx call keeps the current battle with its
     * statuses, stages and messages.
     */
    private SpecialAttackBase fx(String effect) {
        if (u == null) battle(mon(), mon());
        TestHost.use(u, "{\"basePower\":90,\"effects\":[{\"type\":\"" + effect + "\"}]}");
        return (SpecialAttackBase) u.attack.getMove().effects.get(0);
    }

    /**
     * Runs the effect's start hook, whose result the tests compare with failed, succeeded or
     * proceed.
     */
    private AttackResult start(String effect) {
        return fx(effect).applyEffectStart(u, t);
    }

    private AttackResult during(String effect) {
        return fx(effect).applyEffectDuring(u, t);
    }

    /**
     * Reads overridePower after the start hook; the tests see -1 when the effect set no power, as
     * for Jumpscare before a switch or Windswept under extreme rain.
     */
    private int power(String effect) {
        start(effect);
        return u.attack.overridePower;
    }

    /**
     * Adds a weather or terrain with no source Pokémon through the battle's global status
     * controller.
     */
    private void add(GlobalStatusBase status) {
        u.bc.globalStatusController.addGlobalStatus(null, status);
    }

    private Weather weather() {
        return u.bc.globalStatusController.getWeather();
    }

    private List<String> msgs() {
        return u.bc.messages;
    }

    private static int stage(PixelmonWrapper pw, BattleStatsType type) {
        return pw.getBattleStats().getStage(type);
    }

    /**
     * Lets the effect adjust a base effectiveness for a move type against the given defending
     * types, and returns the multiplier it produces.
     */
    private static double vs(SpecialAttackBase effect, Element move, double base, Element... types) {
        return effect.modifyTypeEffectiveness(asList(types), move, base);
    }

    /**
     * Every nextFloat then returns f, and every nextInt returns i whatever its bound; the other
     * Random methods keep their normal behaviour.
     */
    private static void roll(float f, int i) {
        RandomHelper.rand = new Random() {
            public float nextFloat() { return f; }

            public int nextInt(int bound) { return i; }
        };
    }

    /**
     * BoundingStrike's power equals the user's base Speed, here 110. Jumpscare and Stormshards
     * leave power at -1 until the target has switched in this turn or is Steel, after which both
     * give 180.
     */
    @Test
    void powerFromBaseSpeedSwitchInOrSteelTarget() {
        Pokemon fast = TestHost.pokemon(DITTO, "mvfast");
        fast.getForm().getBattleStats().stats.put(SPEED, 110);
        battle(fast, mon());
        assertEquals(110, power("BoundingStrike"));
        assertEquals(-1, power("Jumpscare"));
        assertEquals(-1, power("Stormshards"));
        t.switchedThisTurn = true;
        assertEquals(180, power("Jumpscare"));
        t.setTempType(STEEL);
        assertEquals(180, power("Stormshards"));
    }

    /**
     * Each of the four non-extreme weathers is cleared and gives Windswept 117 power. Extreme rain
     * stays in place with no override, so only four "cleared" messages appear.
     */
    @Test
    void windsweptClearsNormalWeatherForMorePower() {
        battle(mon(), mon());
        for (Weather weather : new Weather[]{new Sunny(), new Rainy(), new Sandstorm(), new Snow()}) {
            add(weather);
            assertEquals(117, power("Windswept"));
            assertNull(weather());
        }
        Weather rain = new Rainy();
        rain.extreme = true;
        add(rain);
        assertEquals(-1, power("Windswept"));
        assertSame(rain, weather());
        assertEquals(nCopies(4, "The weather cleared!"), msgs());
    }

    /**
     * Each effect fails while its condition is missing and succeeds once it is present. ClearSkies
     * needs sun and puts WaterPledge on the user, Mirelands needs rain and puts GrassPledge on the
     * target, and PrairieFire needs Grassy Terrain and puts FirePledge on the target.
     */
    @Test
    void pledgeEffectsNeedTheirWeatherOrTerrain() {
        assertEquals(failed, start("ClearSkies"));
        assertEquals(failed, start("Mirelands"));
        assertEquals(failed, start("PrairieFire"));
        add(new Sunny());
        assertEquals(succeeded, start("ClearSkies"));
        assertTrue(u.hasStatus(WaterPledge));
        add(new Rainy());
        assertEquals(succeeded, start("Mirelands"));
        assertTrue(t.hasStatus(GrassPledge));
        add(new GrassyTerrain());
        assertEquals(succeeded, start("PrairieFire"));
        assertTrue(t.hasStatus(FirePledge));
    }

    /**
     * Without a faint last turn on the user's side, PityParty fails; with protectsInARow at 0,
     * Riposte fails. Each failure posts one itfailed message and leaves Attack unchanged. With
     * both conditions set, both effects proceed and together leave Attack and Special Attack at
     * -2.
     */
    @Test
    void pityPartyAndRiposteFailWithoutTheirCondition() {
        assertEquals(failed, start("PityParty"));
        assertEquals(failed, during("Riposte"));
        assertEquals(nCopies(2, "pixelmon.effect.itfailed"), msgs());
        assertEquals(0, stage(t, ATTACK));
        u.getParticipant().faintedLastTurn = true;
        u.protectsInARow = 1;
        assertEquals(proceed, start("PityParty"));
        assertEquals(proceed, during("Riposte"));
        assertEquals(-2, stage(t, ATTACK));
        assertEquals(-2, stage(t, SPECIAL_ATTACK));
    }

    /**
     * Sets the target's health out of 300 and the user at 200 of 400, runs CoupDeGrace's main hook
     * and returns the user's health; a target health of 0 stands for a fainted target.
     */
    private int coupDeGrace(String targetAbility, int targetHealth, boolean healBlock) {
        Pokemon target = mon();
        target.maxHealth = 300;
        target.health = targetHealth;
        battle(mon(), target, targetAbility);
        u.pokemon.maxHealth = 400;
        u.pokemon.health = 200;
        if (healBlock) u.addStatus(new HealBlock(), u);
        fx("CoupDeGrace").applyEffect(u, t);
        return u.getHealth();
    }

    /**
     * A target left at 1 health, or a Heal Block on the user, leaves 200. A fainted target heals
     * half its 300 max, so 200 + 150 = 350; against Liquid Ooze the same 150 is lost instead, so
     * 200 - 150 = 50. msgs holds only the latest battle's messages because each call starts a new
     * battle.
     */
    @Test
    void coupDeGraceHealsHalfTheFaintedTargetsMaxHealth() {
        assertEquals(200, coupDeGrace("ComingSoon", 1, false));
        assertEquals(200, coupDeGrace("ComingSoon", 0, true));
        assertEquals(350, coupDeGrace("ComingSoon", 0, false));
        assertEquals(asList("pixelmon.effect.regainedenergy [Ditto]"), msgs());
        assertEquals(50, coupDeGrace("LiquidOoze", 0, false));
        assertEquals(asList("pixelmon.abilities.liquidooze [Ditto]"), msgs());
    }

    /**
     * Starts a fresh battle between the two and runs the effect's main hook once.
     */
    private void hit(Pokemon user, Pokemon target, String e) {
        battle(user, target);
        fx(e).applyEffect(u, t);
    }

    /**
     * DragonbaneVenom badly poisons a Dragon-type target and does nothing once that target's form
     * is typeless. TaintedEarth acts by the user's Shaymin form: "tunkhonian" badly poisons, and
     * "tunkhoniansky" instead lowers Attack and Special Attack by one with no status.
     */
    @Test
    void dragonbaneVenomAndTaintedEarthActByForm() {
        hit(mon(), mon(DRAGON), "DragonbaneVenom");
        assertTrue(t.hasStatus(PoisonBadly));
        // Cleared so that an empty list after the second run means the effect added nothing.
        t.statuses.clear();
        t.pokemon.setForm("mv[]");
        fx("DragonbaneVenom").applyEffect(u, t);
        assertTrue(t.statuses.isEmpty());
        hit(TestHost.pokemon(SHAYMIN, "tunkhonian"), mon(), "TaintedEarth");
        assertTrue(t.hasStatus(PoisonBadly) && stage(t, ATTACK) == 0);
        hit(TestHost.pokemon(SHAYMIN, "tunkhoniansky"), mon(), "TaintedEarth");
        assertTrue(t.statuses.isEmpty() && stage(t, ATTACK) == -1 && stage(t, SPECIAL_ATTACK) == -1);
    }

    @Test
    void fightingSpiritSwapsSpiritombForms() {
        // Called only to set up Spiritomb's "fightingspirit" form before the swap needs it; the
        // Pokémon it returns is dropped.
        TestHost.pokemon(SPIRITOMB, "fightingspirit");
        battle(TestHost.pokemon(SPIRITOMB, "tunkhonian"), mon());
        // Each run of the after-effect hook toggles between the two forms and posts one changeform
        // message.
        fx("FightingSpirit").applyAfterEffect(u);
        assertTrue(u.getForm().isForm("fightingspirit"));
        fx("FightingSpirit").applyAfterEffect(u);
        assertTrue(u.getForm().isForm("tunkhonian"));
        assertEquals(nCopies(2, "pixelmon.abilities.changeform [Spiritomb]"), msgs());
    }

    /**
     * ConversionM's AI weighting records Poison as the planned type for t. The hook then makes t
     * pure Poison, and a second use fails because t already is.
     */
    @Test
    void conversionMMakesTheTargetPurePoisonOnce() {
        battle(mon(), mon(WATER, FLYING));
        SpecialAttackBase e = fx("ConversionM");
        e.weightEffect(u, new MoveChoice(u, u.attack, asList(t)), null, null, null, null);
        assertEquals(asList(POISON), u.getBattleAI().weighedTypeChanges.get(t));
        assertEquals(succeeded, e.applyEffectDuring(u, t));
        assertEquals(asList(POISON), t.type);
        assertEquals(failed, e.applyEffectDuring(u, t));
        assertEquals(asList("The target became the Poison type!", "But it failed!"), msgs());
    }

    /**
     * With a base of 0, Landslide's Ground results come from the effect alone: neutral against
     * Flying, halved when Bug is added and doubled when Steel is added. After applyEffect on a
     * target without Magnet Rise, Fire against Water keeps its 0.5; with Magnet Rise it becomes
     * 1.0, and removing the status brings back 0.5. ColonyAttack turns both 0.5 and 2 into 1.0 for
     * the pairs tested.
     */
    @Test
    void landslideAndColonyAttackTypeCharts() {
        SpecialAttackBase e = fx("Landslide");
        assertEquals(1.0, vs(e, GROUND, 0, FLYING));
        assertEquals(0.5, vs(e, GROUND, 0, FLYING, BUG));
        assertEquals(2.0, vs(e, GROUND, 0, FLYING, STEEL));
        e.applyEffect(u, t);
        assertEquals(0.5, vs(e, FIRE, 0.5, WATER));
        t.addStatus(new MagnetRise(), t);
        e.applyEffect(u, t);
        assertEquals(1.0, vs(e, FIRE, 0.5, WATER));
        t.removeStatus(StatusType.MagnetRise);
        e.applyEffect(u, t);
        assertEquals(0.5, vs(e, FIRE, 0.5, WATER));
        SpecialAttackBase colony = fx("ColonyAttack");
        assertEquals(1.0, vs(colony, FIRE, 0.5, PSYCHIC));
        assertEquals(1.0, vs(colony, WATER, 2, FIRE));
    }

    /**
     * roll(0, 4) makes PressurePoint lower Speed by one. All seven stats are then raised by 12,
     * which the stage ceiling holds at +6 each for a sum of 42, and a second PressurePoint leaves
     * that sum at 42. ProtectiveSpores with nextInt 0 and then 1 raises Defense once and Special
     * Defense once.
     */
    @Test
    void randomStatEffectsFollowTheRoll() {
        roll(0, 4);
        fx("PressurePoint").applyEffect(u, t);
        assertEquals(-1, stage(t, SPEED));
        t.getBattleStats().modifyStat(12, ATTACK, DEFENSE, SPECIAL_ATTACK, SPECIAL_DEFENSE, SPEED, ACCURACY, EVASION);
        fx("PressurePoint").applyEffect(u, t);
        assertEquals(42, t.getBattleStats().getSumIncreases());
        roll(0, 0);
        during("ProtectiveSpores");
        roll(0, 1);
        during("ProtectiveSpores");
        assertEquals(1, stage(u, DEFENSE));
        assertEquals(1, stage(u, SPECIAL_DEFENSE));
    }

    /**
     * A roll of 0.29 falls under the 30 percent chance, and nextInt 0, 1 or 2 picks Confusion,
     * Poison or Frostbite. A roll of 0.3 gives no status even though nextInt again returns 0. A
     * new battle in each pass means the target starts with no status.
     */
    @Test
    void tritoneConfusesPoisonsOrFrostbitesOnItsChance() {
        StatusType[] rolled = {Confusion, Poison, Frostbite, null};
        for (int i = 0; i < 4; i++) {
            battle(mon(), mon());
            roll(i < 3 ? 0.29F : 0.3F, i % 3);
            TestHost.use(u, "{\"effects\":[{\"type\":\"Tritone\",\"chance\":30}]}");
            u.attack.getMove().effects.get(0).applyEffect(u, t);
            assertEquals(rolled[i], t.statuses.isEmpty() ? null : t.statuses.get(0).getType());
        }
    }

    /**
     * Stages of +2 Attack and -1 Defense come out as -2 and +1, with Topsy-Turvy's message.
     */
    @Test
    void tipsyToxinReversesStages() {
        SpecialAttackBase e = fx("TipsyToxin");
        t.getBattleStats().modifyStat(2, ATTACK);
        t.getBattleStats().modifyStat(-1, DEFENSE);
        e.applyEffect(u, t);
        assertEquals(-2, stage(t, ATTACK));
        assertEquals(1, stage(t, DEFENSE));
        assertEquals(asList("pixelmon.effect.topsyturvy [Ditto]"), msgs());
    }

    /**
     * SolarFlare frees the user from the partial trap and from Leech, clears Spikes from the
     * user's side only, posts one message for each, and ends normal sun. Under extreme sun the
     * same call leaves the weather in place and adds no message, so the count stays at 4.
     */
    @Test
    void solarFlareFreesTheUserAndEndsNormalSun() {
        SpecialAttackBase e = fx("SolarFlare");
        u.addStatus(new PartialTrap(new ImmutableAttack("Fire Spin")), t);
        u.addStatus(new Leech(), t);
        u.addTeamStatus(new Spikes(), t);
        t.addTeamStatus(new Spikes(), u);
        add(new Sunny());
        assertEquals(proceed, e.applyEffectStart(u, t));
        assertTrue(u.statuses.isEmpty() && t.hasStatus(Spikes));
        assertNull(weather());
        assertEquals(asList("pixelmon.effect.freefrom [Ditto, attack.fire_spin]", "pixelmon.effect.freefrom [Ditto, attack.leech_seed]",
                "pixelmon.effect.clearspikes [Ditto]", "The weather cleared!"), msgs());
        Weather sun = new Sunny();
        sun.extreme = true;
        add(sun);
        e.applyEffectStart(u, t);
        assertSame(sun, weather());
        assertEquals(4, msgs().size());
    }

    /**
     * The first call charges and announces the plot; the second proceeds with no further message.
     */
    @Test
    void doubleCrossAnnouncesOnlyTheChargingTurn() {
        SpecialAttackBase e = fx("DoubleCross");
        assertEquals(charging, e.applyEffectDuring(u, t));
        assertEquals(proceed, e.applyEffectDuring(u, t));
        assertEquals(asList("Ditto is plotting a double-cross!"), msgs());
    }
}
