/*
 * Checks each mixin body by calling its methods on battle wrappers built through TestHost, then
 * asserting the resulting numbers, forms, statuses, held items and messages. The helpers share
 * state through the wrapper: mv makes the attack the user's current one, and later calls such as
 * applyEffectStart, modifyPriority and ignoreSubstitute read it without taking it as an argument,
 * so mv must run first. The static block sets up forms, tags and two ability classes before any
 * test runs. Gsc and Hazard subclass mixins to reach private state or protected methods. The
 * Population Bomb test swaps the shared RandomHelper.rand and restores it in finally blocks.
 */
package com.dorsaro.tunkhoforms.mixin;

import static com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dorsaro.tunkhoforms.TestHost;
import com.dorsaro.tunkhoforms.mixin.abilities.effects.*;
import com.dorsaro.tunkhoforms.mixin.abilities.spawning.*;
import com.dorsaro.tunkhoforms.mixin.items.*;
import com.dorsaro.tunkhoforms.mixin.moves.*;
import com.dorsaro.tunkhoforms.mixin.utility.*;
import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.pixelmon.api.pokemon.*;
import com.pixelmonmod.pixelmon.api.pokemon.ability.*;
import com.pixelmonmod.pixelmon.api.pokemon.ability.abilities.Infiltrator;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.gender.Gender;
import com.pixelmonmod.pixelmon.api.pokemon.stats.*;
import com.pixelmonmod.pixelmon.api.pokemon.stats.extraStats.*;
import com.pixelmonmod.pixelmon.api.registries.PixelmonItems;
import com.pixelmonmod.pixelmon.api.util.helpers.RandomHelper;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.*;
import com.pixelmonmod.pixelmon.battles.controller.log.action.type.WeatherChangeAction;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.*;
import com.pixelmonmod.pixelmon.entities.DenEntity;
import com.pixelmonmod.pixelmon.enums.heldItems.EnumHeldItems;
import com.pixelmonmod.pixelmon.items.*;
import com.pixelmonmod.pixelmon.items.heldItems.ThroatSprayItem;
import com.pixelmonmod.pixelmon.tools.MutableBoolean;

import java.lang.reflect.Field;
import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The 23 mixins' own bodies, run directly since nothing weaves them. */
class MixinsTest {
    /**
     * SOUND is appended to a move definition to give it the sound flag. N is passed as the ability
     * name wherever a side needs no ability under test.
     */
    private static final String SOUND = ",flags:[sound]", N = "ComingSoon";

    static {
        // Adds the forms the tests switch into or expect from breeding, and attaches the tags
        // listed here to the Darmanitan forms.
        form(DARMANITAN, "zen", "temporary");
        form(DARMANITAN, "galarian", "galarian");
        form(DARMANITAN, "galarian_zen", "temporary");
        form(CAMERUPT, "zen");
        form(MIMIKYU, "busted");
        form(MIMIKYU, "tunkhonianbusted");
        form(MINIOR, "core");
        // Registers the two ability classes whose names the substitute and Cloud Nine tests pass
        // to b.
        AbilityRegistry.register(Infiltrator.class, CloudNine.class);
    }

    /**
     * Has no body of its own; the Cloud Nine weather test selects it only by its name.
     */
    public static class CloudNine extends AbstractAbility {
    }

    /**
     * Has no body of its own; it only serves as an instance that the Camerupt test adds and then
     * removes by StatusType.TrickRoom.
     */
    static class TrickRoom extends GlobalStatusBase {
    }

    /**
     * Exposes the protected isUnharmed check so the test can call it on a wrapper.
     */
    static class Hazard extends MixinEntryHazard {
        boolean unharmed(PixelmonWrapper pw) {
            return isUnharmed(pw);
        }
    }

    /**
     * Binds the mixin to a live battle: the constructor gives the mixin the same globalStatuses
     * list the real controller holds, and the weather, terrain and status methods below forward to
     * the real controller, so the mixin's addGlobalStatus reads and writes the battle's actual
     * state.
     */
    static class Gsc extends MixinGlobalStatusController {
        final GlobalStatusController g;

        Gsc(BattleController bc) throws ReflectiveOperationException {
            this.bc = bc;
            g = bc.globalStatusController;
            // The list reference is copied, not its contents, so additions made through the mixin
            // show up in the real controller's getters.
            Field f = GlobalStatusController.class.getDeclaredField("globalStatuses");
            f.setAccessible(true);
            Field o = MixinGlobalStatusController.class.getDeclaredField("globalStatuses");
            o.setAccessible(true);
            o.set(this, f.get(g));
        }

        public Weather getWeatherIgnoreAbility() {
            return g.getWeatherIgnoreAbility();
        }

        public void triggerWeatherChange(Weather w) {
            g.triggerWeatherChange(w);
        }

        public Terrain getTerrain() {
            return g.getTerrain();
        }

        public void triggerTerrainChange(Terrain t) {
            g.triggerTerrainChange(t);
        }

        public GlobalStatusBase getGlobalStatus(StatusType t) {
            return g.getGlobalStatus(t);
        }
    }

    private static void form(RegistryValue<Species> species, String name, String... tags) {
        TestHost.pokemon(species, name).getForm().tags.addAll(Arrays.asList(tags));
    }

    private static Pokemon p(RegistryValue<Species> species, String form) {
        return TestHost.pokemon(species, form);
    }

    /**
     * Returns the user's wrapper first and a plain Eevee opponent with ability N second.
     */
    private static PixelmonWrapper[] b(Pokemon user, String ability) {
        return TestHost.battle(user, ability, p(EEVEE, ""), N);
    }

    private static PixelmonWrapper[] b(String ability) {
        return b(p(EEVEE, ""), ability);
    }

    /**
     * Builds the definition as text, so mv(u, "Boomburst", SOUND) gives
     * {attackName:'Boomburst',flags:[sound]}. The result also becomes the user's current attack.
     */
    private static Attack mv(PixelmonWrapper user, String name, String more) {
        return TestHost.use(user, "{attackName:'" + name + "'" + more + "}");
    }

    private static Attack mv(PixelmonWrapper user, String name) {
        return mv(user, name, "");
    }

    private static Attack mv(PixelmonWrapper user) {
        return mv(user, "Tackle");
    }

    private static String form(PixelmonWrapper pw) {
        return pw.getForm().getName();
    }

    private static int spa(PixelmonWrapper pw) {
        return pw.getBattleStats().getStage(BattleStatsType.SPECIAL_ATTACK);
    }

    @Test
    void disguiseBreaksOnce() {
        MixinDisguise d = new MixinDisguise();
        PixelmonWrapper[] w = TestHost.battle(p(EEVEE, ""), N, p(MIMIKYU, "tunkhonian"), "Disguise");
        // With max health at 160, the broken disguise's expected damage of 20 is one eighth of it.
        w[1].pokemon.maxHealth = 160;
        Attack tackle = mv(w[0]);
        // Moongeist Beam leaves the 50 untouched and does not use up the disguise, since the
        // Tackle that follows still breaks it.
        assertEquals(50, d.modifyDamageIncludeFixed(50, w[0], w[1], mv(w[0], "Moongeist Beam")));
        assertEquals(20, d.modifyDamageIncludeFixed(50, w[0], w[1], tackle));
        assertEquals("tunkhonianbusted", form(w[1]));
        // Once the form is tunkhonianbusted, the same Tackle goes back to full damage.
        assertEquals(50, d.modifyDamageIncludeFixed(50, w[0], w[1], tackle));
        w[1].setForm("");
        w[1].setTempType(Element.GHOST);
        // In the base form, a Ghost-typed user gets no protection, while the Fairy-typed case
        // below does and becomes busted.
        assertEquals(50, d.modifyDamageIncludeFixed(50, w[0], w[1], tackle));
        w[1].setTempType(Element.FAIRY);
        assertEquals(20, d.modifyDamageIncludeFixed(50, w[0], w[1], tackle));
        assertEquals("busted", form(w[1]));
        assertEquals(50, d.modifyDamageIncludeFixed(50, w[0], w[1], tackle));
    }

    @Test
    void megaLauncherBoostsPulses() {
        PixelmonWrapper[] w = b(N);
        MixinMegaLauncher m = new MixinMegaLauncher();
        // 85 times 1.5 is 127.5, truncated to 127; accuracy 90 is left unchanged.
        assertArrayEquals(new int[]{127, 90}, m.modifyPowerAndAccuracyUser(85, 90, w[0], w[1], mv(w[0], "Dark Pulse")));
        // Dark Void is not a pulse move, so its power stays at 85.
        assertArrayEquals(new int[]{85, 90}, m.modifyPowerAndAccuracyUser(85, 90, w[0], w[1], mv(w[0], "Dark Void")));
    }

    @Test
    void overcoatPowderMoves() {
        PixelmonWrapper u = b(N)[0];
        assertTrue(MixinOvercoat.isPowderMove(mv(u, "Protective Spores")));
        assertFalse(MixinOvercoat.isPowderMove(mv(u)));
    }

    @Test
    void punkRockHalvesSound() {
        MixinPunkRock r = new MixinPunkRock();
        PixelmonWrapper[] w = b(N), x = b("Resonate");
        // 75 halved is 37.5, truncated to 37.
        assertEquals(37, r.modifyDamageTarget(75, w[0], w[1], mv(w[0], "Boomburst", SOUND)));
        assertEquals(75, r.modifyDamageTarget(75, w[0], w[1], mv(w[0])));
        // With a Resonate attacker, even a plain Tackle is halved, so Resonate makes moves count
        // as sound.
        assertEquals(37, r.modifyDamageTarget(75, x[0], x[1], mv(x[0])));
    }

    @Test
    void soundproofBlocksSound() {
        MixinSoundproof s = new MixinSoundproof();
        PixelmonWrapper[] w = b(N), x = b("Resonate");
        // A blocked sound move also queues the soundproof message naming the target.
        assertFalse(s.allowsIncomingAttack(w[1], w[0], mv(w[0], "Boomburst", SOUND)));
        assertEquals("pixelmon.abilities.soundproof [Eevee]", w[1].bc.messages.get(0));
        assertTrue(s.allowsIncomingAttack(w[1], w[0], mv(w[0])));
        // A Resonate attacker's Tackle is blocked as well, but Heal Bell passes even with the
        // sound flag.
        assertFalse(s.allowsIncomingAttack(x[1], x[0], mv(x[0])));
        assertTrue(s.allowsIncomingAttack(x[1], x[0], mv(x[0], "Heal Bell", SOUND)));
    }

    @Test
    void toxicDebrisLaysSpikes() {
        MixinToxicDebris d = new MixinToxicDebris();
        PixelmonWrapper[] w = b(N), x = b("AgileSteps");
        // A special move lays no spikes, so only physical hits count.
        d.tookDamageTarget(10, w[0], w[1], mv(w[0], "Swift", ",attackCategory:SPECIAL"));
        assertNull(w[0].getStatus(StatusType.ToxicSpikes));
        // Three physical hits leave only two layers.
        for (int i = 0; i < 3; i++) d.tookDamageTarget(10, w[0], w[1], mv(w[0]));
        assertEquals(2, ((ToxicSpikes) w[0].getStatus(StatusType.ToxicSpikes)).getNumLayers());
        // Here the attacker holds AgileSteps, so the spikes become one Speed stage with a message
        // instead of a layer.
        d.tookDamageTarget(10, x[0], x[1], mv(x[0]));
        assertEquals(1, x[0].getBattleStats().getStage(BattleStatsType.SPEED));
        assertNull(x[0].getStatus(StatusType.ToxicSpikes));
        assertEquals("Eevee's Agile Steps turned the debris into Speed!", x[0].bc.messages.get(0));
    }

    @Test
    void triageRaisesHealing() {
        PixelmonWrapper u = b(N)[0];
        MutableBoolean drain = new MutableBoolean();
        mv(u, "Drain Punch", ",effects:[{type:Drain}]");
        // The Drain Punch set by mv as u's current attack lifts priority from 1 to 4 and sets the
        // drain flag.
        assertEquals(4f, new MixinTriage().modifyPriority(u, 1f, drain));
        assertTrue(drain.isTrue());
        mv(u);
        // A fresh flag is passed, so the drain result above cannot carry over into this Tackle
        // check.
        assertEquals(0f, new MixinTriage().modifyPriority(u, 0f, new MutableBoolean()));
    }

    @Test
    void zenModeDarmanitan() {
        MixinZenMode z = new MixinZenMode();
        for (String f : new String[]{"", "galarian"}) {
            PixelmonWrapper d = b(p(DARMANITAN, f), N)[0];
            // At 49 health the form changes, but at 50 it reverts, so the boundary lies between
            // them. A galarian Darmanitan goes to galarian_zen rather than zen.
            d.setHealth(49);
            z.attemptChange(d);
            assertEquals(f.isEmpty() ? "zen" : "galarian_zen", form(d));
            d.setHealth(50);
            z.attemptChange(d);
            assertEquals(f, form(d));
            d.setHealth(10);
            z.attemptChange(d);
            // Losing the ability restores the base form even while health stays at 10.
            z.onAbilityLost(d);
            assertEquals(f, form(d));
        }
    }

    @Test
    void zenModeCamerupt() {
        MixinZenMode z = new MixinZenMode();
        PixelmonWrapper c = b(p(CAMERUPT, "tunkhonian"), N)[0];
        // Camerupt changes on Trick Room being present rather than on health; the status is added
        // with a null source.
        c.bc.globalStatusController.addGlobalStatus(null, new TrickRoom());
        z.attemptChange(c);
        assertEquals("zen", form(c));
        // Removing the status by type makes the next attemptChange revert the form.
        c.bc.globalStatusController.removeGlobalStatus(StatusType.TrickRoom);
        z.attemptChange(c);
        assertEquals("tunkhonian", form(c));
        c.setForm("zen");
        z.onAbilityLost(c);
        assertEquals("tunkhonian", form(c));
    }

    @Test
    void spawningAbilitiesNeutral() {
        for (AbstractAbility a : new AbstractAbility[]{new MixinFlashFire(), new MixinHarvest(), new MixinLightningRod(),
                new MixinMagnetPull(), new MixinStatic(), new MixinStormDrain()}) {
            // Each of these returns 1 whatever multiplier arguments it is given.
            assertEquals(1f, a.getMultiplier(null, null, 4f, 0.5f));
        }
    }

    @Test
    void spawnDenItemPlacesDen() {
        MixinSpawnDenItem item = new MixinSpawnDenItem();
        assertEquals(1, item.properties.maxStackSize);
        assertEquals(Rarity.EPIC, item.properties.rarity);
        ServerPlayerEntity player = TestHost.player("Ash");
        player.func_70107_b(10.7, 64.2, -3.6);
        ItemStack stack = new ItemStack(item, 2);
        player.hands.put(Hand.MAIN_HAND, stack);
        World remote = new World(true), server = new World(false);
        // On a remote world the use must place nothing and play no sound.
        item.func_77659_a(remote, player, Hand.MAIN_HAND);
        item.func_77659_a(server, player, Hand.MAIN_HAND);
        player.creative = true;
        // The first server use takes one of the two items; this creative use takes none, which
        // leaves the count at 1.
        item.func_77659_a(server, player, Hand.MAIN_HAND);
        assertEquals(1, stack.func_190916_E());
        assertTrue(remote.entities.isEmpty() && remote.sounds.isEmpty());
        assertEquals(Collections.nCopies(2, SoundEvents.field_187604_bf), server.sounds);
        // Both server uses placed a den and played a sound; index 1 is the second den.
        DenEntity den = (DenEntity) server.entities.get(1);
        // From 10.7, 64.2, -3.6 the den lands at 10.0, 64.5, -3.0: x and z are truncated toward
        // zero and y is truncated, then raised by 0.5.
        assertEquals(Arrays.asList(10.0, 64.5, -3.0), Arrays.asList(den.func_226277_ct_(), den.func_226278_cu_(), den.func_226281_cx_()));
    }

    @Test
    void throatSprayBoostsSpAtk() {
        MixinThroatSprayItem spray = new MixinThroatSprayItem();
        PixelmonWrapper[] w = b(N), x = b("Resonate"), y = b(N);
        for (PixelmonWrapper[] v : Arrays.asList(w, x, y)) v[0].pokemon.setHeldItem(new ItemStack(new ThroatSprayItem()));
        // A plain Tackle neither raises Special Attack nor uses up the spray.
        spray.postProcessAttackUser(w[0], w[1], mv(w[0]));
        assertEquals(0, spa(w[0]));
        spray.postProcessAttackUser(w[0], w[1], mv(w[0], "Boomburst", SOUND));
        // A Resonate user's Tackle triggers the spray like a sound move.
        spray.postProcessAttackUser(x[0], x[1], mv(x[0]));
        // After the battle has ended, a sound move leaves the stage at 0 and the spray still held.
        y[0].bc.battleEnded = true;
        spray.postProcessAttackUser(y[0], y[1], mv(y[0], "Boomburst", SOUND));
        assertEquals(Arrays.asList(1, 1, 0), Arrays.asList(spa(w[0]), spa(x[0]), spa(y[0])));
        assertEquals(Arrays.asList(false, false, true), Arrays.asList(w[0].hasHeldItem(), x[0].hasHeldItem(), y[0].hasHeldItem()));
    }

    @Test
    void entryHazardsSpareBoots() {
        Hazard h = new Hazard();
        PixelmonWrapper[] w = TestHost.battle(p(EEVEE, ""), N, p(EEVEE, ""), "AgileSteps");
        assertFalse(h.unharmed(w[0]));
        // The AgileSteps holder is spared from hazards, and a plain Eevee becomes spared once it
        // holds Heavy-Duty Boots.
        assertTrue(h.unharmed(w[1]));
        w[0].pokemon.setHeldItem(new ItemStack(PixelmonItems.heavy_duty_boots));
        assertTrue(h.unharmed(w[0]));
    }

    @Test
    void populationBombHits() {
        MixinPopulationBomb bomb = new MixinPopulationBomb();
        PixelmonWrapper[] w = b(N);
        // Sets health to 1000 so each hit of 10 is visible.
        w[1].pokemon.maxHealth = w[1].pokemon.health = 1000;
        mv(w[0], "Population Bomb", ",basePower:10");
        // Each use makes ten hits of 10, as the messages show, so two uses leave 800.
        bomb.applyEffectStart(w[0], w[1]);
        bomb.applyEffectStart(w[0], w[1]);
        assertEquals(800, w[1].getHealth());
        // RandomHelper.rand is static and shared, so the original is kept here and restored in
        // finally; otherwise later tests would run with the fixed sequence.
        Random saved = RandomHelper.rand;
        RandomHelper.rand = new Random() {
            int n;

            // The first three calls return 0 and the rest return bound minus 1, so at accuracy 50
            // the first three hits land and the fourth misses: 3 hits of 10 bring 800 down to 770.
            public int nextInt(int bound) {
                return ++n > 3 ? bound - 1 : 0;
            }
        };
        try {
            mv(w[0], "Population Bomb", ",basePower:10,accuracy:50");
            bomb.applyEffectStart(w[0], w[1]);
        } finally {
            RandomHelper.rand = saved;
        }
        assertEquals(770, w[1].getHealth());
        assertEquals("[multiplehit.times [Eevee, 10], multiplehit.times [Eevee, 10], multiplehit.times [Eevee, 3]]", w[0].bc.messages.toString());
        // Always returning 0 makes every accuracy roll succeed for both uses below.
        RandomHelper.rand = new Random() {
            public int nextInt(int bound) {
                return 0;
            }
        };
        try {
            w[0].pokemon.setHeldItem(new ItemStack(new HeldItem(EnumHeldItems.loadedDice, new Item.Properties())));
            mv(w[0], "Population Bomb", ",basePower:10");
            bomb.applyEffectStart(w[0], w[1]);
            w[0].pokemon.setHeldItem(new ItemStack(new HeldItem(EnumHeldItems.wideLens, new Item.Properties())));
            mv(w[0], "Population Bomb", ",basePower:10,accuracy:50");
            bomb.applyEffectStart(w[0], w[1]);
        } finally {
            RandomHelper.rand = saved;
        }
        // Wide Lens raised the move's accuracy from 50 to 55, a tenth more.
        assertEquals(55, w[0].attack.moveAccuracy);
        // Together, the Loaded Dice use and the Wide Lens use take 140, from 770 down to 630.
        assertEquals(630, w[1].getHealth());
    }

    /**
     * Builds a fresh battle, sets Tackle with extra fields as the user's attack, and asks the
     * mixin whether that attack passes a substitute.
     */
    private static boolean ignoresSubstitute(String ability, String more) {
        PixelmonWrapper u = b(ability)[0];
        mv(u, "Tackle", more);
        return new MixinSubstitute().ignoreSubstitute(u);
    }

    @Test
    void substituteBypassed() {
        // Only the plain case is stopped; Infiltrator, Resonate, the sound flag and the authentic
        // flag each get through.
        assertFalse(ignoresSubstitute(N, ""));
        assertTrue(ignoresSubstitute("Infiltrator", ""));
        assertTrue(ignoresSubstitute("Resonate", ""));
        assertTrue(ignoresSubstitute(N, SOUND));
        assertTrue(ignoresSubstitute(N, ",flags:[authentic]"));
    }

    @Test
    void throatChopBlocksSound() {
        MixinThroatChop c = new MixinThroatChop();
        PixelmonWrapper u = b(N)[0], r = b("Resonate")[0];
        // A non-sound Tackle is allowed; the same Tackle from a Resonate user counts as sound and
        // is refused.
        assertTrue(c.canAttackThisTurn(u, mv(u)));
        assertFalse(c.canAttackThisTurn(r, mv(r)));
        Attack a = mv(u, "Boomburst", SOUND);
        assertFalse(c.canAttackThisTurn(u, a));
        // The refusal queues a message naming the user and the move.
        assertEquals("pixelmon.status.throatchop.cannot [Eevee, attack.boomburst]", u.bc.messages.get(0));
        // Z moves and Max moves ignore the block.
        a.isZ = true;
        assertTrue(c.canAttackThisTurn(u, a));
        a.isZ = false;
        a.isMax = true;
        assertTrue(c.canAttackThisTurn(u, a));
    }

    @Test
    void extraStatsByDex() {
        // init must run before any lookup.
        MixinExtraStats.init();
        assertTrue(MixinExtraStats.getExtraStats(MEW.getValueUnsafe()) instanceof MewStats);
        ExtraStats azelf = MixinExtraStats.getExtraStats(AZELF.getValueUnsafe());
        assertTrue(azelf instanceof LakeTrioStats);
        // Each lookup builds a new stats object, so two Azelf calls give different instances.
        assertNotSame(azelf, MixinExtraStats.getExtraStats(AZELF.getValueUnsafe()));
        // A species with no special stats gives null.
        assertNull(MixinExtraStats.getExtraStats(EEVEE.getValueUnsafe()));
        // The anonymous subclass only fills in the two NBT methods so the class can be
        // instantiated; hasSpecialSetup must still be false.
        assertFalse(new MixinExtraStats() {
            public void writeToNBT(CompoundNBT compound) {
            }

            public void readFromNBT(CompoundNBT compound) {
            }
        }.hasSpecialSetup());
    }

    private static String log(BattleController bc) {
        // Turns each logged action into its class name without the Action suffix, so a
        // WeatherChangeAction reads as WeatherChange.
        return bc.battleLog.actions.stream().map(a -> a.getClass().getSimpleName().replace("Action", "")).collect(Collectors.joining(" "));
    }

    @Test
    void globalStatusesReplace() throws ReflectiveOperationException {
        BattleController bc = b(N)[0].bc;
        Gsc g = new Gsc(bc);
        Sunny sun = new Sunny();
        Rainy rain = new Rainy();
        GrassyTerrain grass = new GrassyTerrain();
        // Each new weather replaces the last, and the second GrassyTerrain replaces the first,
        // giving two changes and two additions for weather and the same for terrain.
        for (GlobalStatusBase s : new GlobalStatusBase[]{sun, rain, new GrassyTerrain(), grass}) g.addGlobalStatus(null, s);
        // In simulate mode, adding sun again changes neither the weather nor the log.
        bc.simulateMode = true;
        g.addGlobalStatus(null, sun);
        assertSame(rain, g.getWeatherIgnoreAbility());
        assertSame(grass, g.getTerrain());
        assertTrue(g.hasStatus(StatusType.Rainy));
        assertEquals("WeatherChange GlobalStatusAdd WeatherChange GlobalStatusAdd TerrainChange GlobalStatusAdd TerrainChange GlobalStatusAdd", log(bc));
        // The third action is the change to rain, and it records sun as the weather it replaced.
        assertSame(sun, ((WeatherChangeAction) bc.battleLog.actions.get(2)).oldWeather);
    }

    @Test
    void ignoredWeatherDropsOldUnlessExtreme() throws ReflectiveOperationException {
        // The user has the CloudNine ability.
        BattleController bc = b("CloudNine")[0].bc;
        Gsc g = new Gsc(bc);
        Sunny harsh = new Sunny();
        harsh.extreme = true;
        g.addGlobalStatus(null, new Sunny());
        // The extreme sun replaces the plain sun, but the rain that follows does not replace the
        // extreme sun.
        g.addGlobalStatus(null, harsh);
        g.addGlobalStatus(null, new Rainy());
        assertSame(harsh, g.getWeatherIgnoreAbility());
        // Only two additions are logged and no weather change at all; the rain adds nothing.
        assertEquals("GlobalStatusAdd GlobalStatusAdd", log(bc));
    }

    @Test
    void breedingForms() {
        // The empty braces make an anonymous subclass so the logic can be instantiated.
        MixinPixelmonBreedingLogic logic = new MixinPixelmonBreedingLogic() {
        };
        Species zoroark = ZOROARK.getValueUnsafe();
        Pokemon mother = p(ZOROARK, "tunkhonian");
        mother.gender = Gender.FEMALE;
        // A tunkhonian mother holding no item passes on only the default form.
        assertSame(zoroark.getDefaultForm(), logic.calculateForm(mother, p(ZOROARK, ""), zoroark));
        // Holding a chargestone is what makes the mother pass on her tunkhonian form.
        mother.setHeldItem(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("pixelmon", "chargestone"))));
        assertEquals("tunkhonian", logic.calculateForm(mother, p(ZOROARK, ""), zoroark).getName());
        // Minior offspring come out in the core form, whatever the parents' forms.
        assertEquals("core", logic.calculateForm(p(MINIOR, ""), p(MINIOR, ""), MINIOR.getValueUnsafe()).getName());
        Pokemon galarian = p(DARMANITAN, "galarian");
        // A galarian father holding an Everstone passes on galarian even though the mother is in
        // the base form.
        galarian.setHeldItem(new ItemStack(new HeldItem(EnumHeldItems.everStone, new Item.Properties())));
        assertEquals("galarian", logic.calculateForm(p(DARMANITAN, ""), galarian, DARMANITAN.getValueUnsafe()).getName());
    }
}
