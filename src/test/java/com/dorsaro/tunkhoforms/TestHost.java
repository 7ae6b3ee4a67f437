package com.dorsaro.tunkhoforms;

import com.dorsaro.tunkhoforms.api.battles.attack.TunkhoAttackRegistry;
import com.mojang.brigadier.CommandDispatcher;
import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.ability.AbilityRegistry;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.attacks.ImmutableAttack;
import com.pixelmonmod.pixelmon.battles.controller.BattleController;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.controller.participants.WildPixelmonParticipant;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

/** The host as the tests need it: the mod loaded once, a server world, players, Pokemon and battles. */
public final class TestHost {
    /**
     * Static fields are set up in order, so the mod is loaded before SERVER and WORLD exist. Tests
     * read DISPATCHER to force this single load.
     */
    public static final CommandDispatcher<CommandSource> DISPATCHER = load();
    public static final MinecraftServer SERVER = new MinecraftServer();
    public static final World WORLD = new World(false);

    private static CommandDispatcher<CommandSource> load() {
        try {
            // Wrapped unchecked so a failed load fails the class initialisation, and with it every
            // test that touches TestHost.
            return ModLoader.load(TunkhoForms.class.getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ServerPlayerEntity player(String name) {
        return new ServerPlayerEntity(SERVER, WORLD, name);
    }

    /** A Pokemon of the species in the named form, which is added with the given types if the species lacks it. */
    public static Pokemon pokemon(RegistryValue<Species> species, String form, Element... types) {
        // Changes the shared species: a form added here stays for all later tests, and the types
        // only apply when the form is first added.
        Species value = species.getValueUnsafe();
        if (!value.hasForm(form)) value.addForm(form, types);
        Pokemon pokemon = new Pokemon(value);
        pokemon.setForm(form);
        return pokemon;
    }

    /** Pokemon with the named abilities (as the host finds them), each on its own side of a new battle. */
    public static PixelmonWrapper[] battle(Pokemon user, String userAbility, Pokemon target, String targetAbility) {
        user.setAbility(AbilityRegistry.getAbility(userAbility).get());
        target.setAbility(AbilityRegistry.getAbility(targetAbility).get());
        // Each Pokemon gets its own wild participant, so they sit on opposite sides.
        WildPixelmonParticipant first = new WildPixelmonParticipant(false, new PixelmonEntity(WORLD, user));
        WildPixelmonParticipant second = new WildPixelmonParticipant(false, new PixelmonEntity(WORLD, target));
        new BattleController(first, second);
        // The controller is not kept; tests reach it through each wrapper's bc.
        return new PixelmonWrapper[]{first.controlledPokemon.get(0), second.controlledPokemon.get(0)};
    }

    /** A move read from its JSON through the mod's Gson, chosen by the user. */
    public static Attack use(PixelmonWrapper user, String json) {
        // Replaces whatever attack the user had chosen before.
        user.attack = new Attack(TunkhoAttackRegistry.GSON.fromJson(json, ImmutableAttack.class));
        return user.attack;
    }
}
