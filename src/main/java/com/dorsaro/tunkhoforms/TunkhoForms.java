/*
 * Connects the mod to the host. A static block queues item registrations under the pixelmon
 * namespace. The constructor, run by the mod loader, attaches those items and the lure items to
 * the mod event bus, subscribes this instance and the listeners to the Forge and Pixelmon buses,
 * and appends item interactions. It then registers the abilities, the move effect classes and the
 * attack registry's holders with the host. Two subscribed methods react to client setup and
 * command registration, and StartBattle pairs a player's first able party Pokemon with a wild one.
 */
package com.dorsaro.tunkhoforms;

import com.dorsaro.tunkhoforms.api.battles.attack.TunkhoAttackRegistry;
import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.Adaptive;
import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.AgileSteps;
import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.Ambush;
import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.ChargestoneEnergy;
import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.CursedBlade;
import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.GuileTactics;
import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.HyperGelk;
import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.Kindling;
import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.PassAround;
import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.Resonate;
import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.ShortFuse;
import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.SpiritCall;
import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.Sunburst;
import com.dorsaro.tunkhoforms.api.pokemon.ability.abilities.VineRider;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.BoundingStrike;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.ClearSkies;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.ColonyAttack;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.ConversionM;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.CoupDeGrace;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.DragonbaneVenom;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.FightingSpirit;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.Jumpscare;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.Landslide;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.Mirelands;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.PityParty;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.PrairieFire;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.PressurePoint;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.ProtectiveSpores;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.Riposte;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.SolarFlare;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.Stormshards;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.TaintedEarth;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.TipsyToxin;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.Tritone;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.basic.Windswept;
import com.dorsaro.tunkhoforms.battles.attacks.specialAttacks.multiTurn.DoubleCross;
import com.dorsaro.tunkhoforms.command.WheelCommand;
import com.dorsaro.tunkhoforms.entities.pixelmon.interactions.InteractionCursedBlade;
import com.dorsaro.tunkhoforms.entities.pixelmon.interactions.InteractionDormantGracidea;
import com.dorsaro.tunkhoforms.entities.pixelmon.interactions.InteractionPatrioticFirework;
import com.dorsaro.tunkhoforms.entities.pixelmon.interactions.InteractionRainbowPass;
import com.dorsaro.tunkhoforms.init.LureItemInit;
import com.dorsaro.tunkhoforms.items.LottoTicketItem;
import com.dorsaro.tunkhoforms.items.heldItems.ChargestoneItem;
import com.dorsaro.tunkhoforms.items.heldItems.CursedBladeItem;
import com.dorsaro.tunkhoforms.items.heldItems.ElectrifiedChargestoneItem;
import com.dorsaro.tunkhoforms.items.heldItems.TunkhonianSteelixiteItem;
import com.dorsaro.tunkhoforms.items.tms.TunkhoTMItem;
import com.dorsaro.tunkhoforms.listener.AdminLootListener;
import com.dorsaro.tunkhoforms.listener.ChargestoneListener;
import com.dorsaro.tunkhoforms.listener.elite.CorruptedAccessKeyListener;
import com.dorsaro.tunkhoforms.listener.elite.FrostbittenHomunculusListener;
import com.dorsaro.tunkhoforms.listener.elite.HandStitchedClothListener;
import com.dorsaro.tunkhoforms.listener.elite.RadiantRaidListener;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.interactions.IInteraction;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbilityRegistry;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.attacks.EffectTypeAdapter;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.WildPixelmonParticipant;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.items.PixelmonItem;

import java.util.Locale;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's start: the host constructs it, and it joins the items, listeners, command,
 * interactions, abilities and move effects to the host.
 */
@Mod("tunkhoforms")
public class TunkhoForms {
    /**
     * Items other than the lures; they take the pixelmon namespace because the code checks names
     * such as pixelmon:chargestone.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "pixelmon");

    static {
        // The static initialiser runs before the constructor hands ITEMS to the bus, so every
        // entry is queued in time; a DeferredRegister only takes entries before its registry event
        // fires.
        ITEMS.register("chargestone", ChargestoneItem::new);
        ITEMS.register("electrified_chargestone", ElectrifiedChargestoneItem::new);
        ITEMS.register("cursed_blade", CursedBladeItem::new);
        ITEMS.register("tunkhonian_steelixite", TunkhonianSteelixiteItem::new);
        ITEMS.register("lotto_ticket", LottoTicketItem::new);
        // Registers one TM item per enum constant, named tm_ plus the lower-cased constant name,
        // so a constant FOO gives pixelmon:tm_foo.
        for (TunkhoTMItem.TunkhoTMMove move : TunkhoTMItem.TunkhoTMMove.values()) {
            ITEMS.register("tm_" + move.name().toLowerCase(Locale.ROOT), () -> new TunkhoTMItem(new Item.Properties()));
        }
        // These names are checked by the listeners and interactions but have no class of their own.
        for (String name : new String[]{"corrupted_access_key", "frostbitten_homunculus", "hand_stitched_cloth", "dormant_gracidea", "patriotic_firework"}) {
            // Each of these names gets a plain item with default properties; what it does comes
            // from the code that checks its name.
            ITEMS.register(name, () -> new PixelmonItem(new Item.Properties()));
        }
    }

    /**
     * Everything here runs once during mod construction, and the order within each bus does not
     * matter.
     */
    public TunkhoForms() {
        // The mod bus carries this mod's lifecycle and registry events, while
        // MinecraftForge.EVENT_BUS carries game events.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Both deferred registers must be attached to the mod bus here, or their items are never
        // added to the game.
        LureItemInit.register(modEventBus);
        ITEMS.register(modEventBus);
        // This instance goes on both buses because onClientSetup is posted on the mod bus and
        // onRegisterCommands on the Forge bus; each bus calls only the handlers for events it
        // posts.
        modEventBus.register(this);
        MinecraftForge.EVENT_BUS.register(this);

        // AdminLootListener handles a Forge event and a Pixelmon event, so it goes on both buses.
        AdminLootListener adminLootListener = new AdminLootListener();
        MinecraftForge.EVENT_BUS.register(adminLootListener);
        Pixelmon.EVENT_BUS.register(adminLootListener);
        // The three elite-item listeners and the raid listener take Forge events only.
        MinecraftForge.EVENT_BUS.register(new CorruptedAccessKeyListener());
        MinecraftForge.EVENT_BUS.register(new FrostbittenHomunculusListener());
        MinecraftForge.EVENT_BUS.register(new HandStitchedClothListener());
        MinecraftForge.EVENT_BUS.register(new RadiantRaidListener());
        // The chargestone listener is subscribed to the Pixelmon bus only.
        Pixelmon.EVENT_BUS.register(new ChargestoneListener());

        // These are appended to the host's shared static interaction list; the interaction tests
        // reach them through processInteract on an owned Pokemon.
        IInteraction.interactionList.add(new InteractionCursedBlade());
        IInteraction.interactionList.add(new InteractionDormantGracidea());
        IInteraction.interactionList.add(new InteractionPatrioticFirework());
        IInteraction.interactionList.add(new InteractionRainbowPass());

        // Abilities are registered by class, and the tests find each one by its simple class name,
        // such as "Resonate".
        AbilityRegistry.register(Adaptive.class, AgileSteps.class, Ambush.class, ChargestoneEnergy.class, CursedBlade.class,
                GuileTactics.class, HyperGelk.class, Kindling.class, PassAround.class, Resonate.class, ShortFuse.class,
                SpiritCall.class, Sunburst.class, VineRider.class);
        // One call registers the single-turn effect classes and the multi-turn DoubleCross with
        // the host's effect type adapter.
        EffectTypeAdapter.register(BoundingStrike.class, ClearSkies.class, ColonyAttack.class, ConversionM.class,
                CoupDeGrace.class, DragonbaneVenom.class, FightingSpirit.class, Jumpscare.class, Landslide.class,
                Mirelands.class, PityParty.class, PrairieFire.class, PressurePoint.class, ProtectiveSpores.class,
                Riposte.class, SolarFlare.class, Stormshards.class, TaintedEarth.class, TipsyToxin.class, Tritone.class,
                Windswept.class, DoubleCross.class);
        // Lets holder fields such as TunkhoAttackRegistry.LANDSLIDE be filled when a matching
        // attack is added. The registry test shows the holder keeps its attack even after
        // removeAllAttacks.
        TunkhoAttackRegistry.registerNewObjectHolder(TunkhoAttackRegistry.class);
    }

    @SubscribeEvent
    public void onClientSetup(FMLClientSetupEvent event) {
        // This handler fires only on the client, so lure item layers are set up only there.
        LureItemInit.registerItemLayers();
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Runs each time the server builds its commands, adding the wheel command to the
        // dispatcher it is given.
        WheelCommand.register(event.getDispatcher());
    }

    /**
     * Starts a battle between the player's first able party Pokemon and the wild Pokemon. A player
     * in survival uses up the item in the main hand that called the Pokemon.
     */
    public static void StartBattle(ServerPlayerEntity player, PixelmonEntity wildPokemon, boolean inSurvival) {
        // Takes the first able party member and sends it out as an entity.
        PixelmonEntity starter = StorageProxy.getParty(player).getAndSendOutFirstAblePokemon(player);
        // With no able Pokemon there is no battle, and the return comes before the item check, so
        // the player keeps the item.
        if (starter == null) {
            return;
        }
        // The player's side is passed first and the wild side second.
        BattleRegistry.startBattle(new PlayerParticipant(player, starter), new WildPixelmonParticipant(false, wildPokemon));
        // The item is taken only after the battle has started, and only outside creative.
        if (inSurvival) {
            player.func_184614_ca().func_190918_g(1);
        }
    }
}
