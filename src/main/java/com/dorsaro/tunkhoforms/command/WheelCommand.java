/*
 * Adds the /tunkowheel chat command. Given a wheel name, it picks one entry at random by weight
 * from the map WheelData loads, replies with the entry's name and stores it for the caller. The
 * description subcommand later replies with the stored entry's name and text.
 */
package com.dorsaro.tunkhoforms.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Chat command that spins a named weighted wheel and remembers each player's last result for the
 * description subcommand.
 */
public class WheelCommand {
    private static final Map<String, List<WheelData.WheelEntry>> wheels = WheelData.load();
    /**
     * Keyed by the entity behind the command (null for the console), since each command gets a
     * new source; weak keys let a result go once that entity is no longer referenced.
     */
    private static final Map<Entity, WheelData.WheelEntry> lastResults = new WeakHashMap<>();

    /**
     * The literal description branch sits beside the free-text wheel argument; each handler
     * returns 1 on success and 0 when it only replied with an error.
     */
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("tunkowheel")
                .then(Commands.func_197056_a("wheelType", StringArgumentType.string())
                        .suggests(WHEEL_SUGGESTIONS)
                        .executes(ctx -> spin(ctx.getSource(), StringArgumentType.getString(ctx, "wheelType")))
                )
                .then(Commands.func_197057_a("description")
                        .executes(ctx -> showDescription(ctx.getSource()))
                )
        );
    }

    /**
     * Suggestions are read from the map as the player types, so every key WheelData adds is
     * offered with no further wiring.
     */
    private static final SuggestionProvider<CommandSource> WHEEL_SUGGESTIONS = (context, builder) -> {
        for (String wheel : wheels.keySet()) {
            builder.suggest(wheel);
        }
        return builder.buildFuture();
    };

    private static int spin(CommandSource source, String wheelType) {
        // Input is lowercased before lookup, so 'Deluxe' finds the 'deluxe' wheel and map keys
        // must be lowercase; the reply still echoes the name as typed.
        List<WheelData.WheelEntry> entries = wheels.get(wheelType.toLowerCase());

        if (entries == null || entries.isEmpty()) {
            source.func_197021_a(new StringTextComponent("Wheel type '" + wheelType + "' not found."));
            return 0;
        }

        WheelData.WheelEntry result = getRandomWeightedEntry(entries);
        // This replaces any earlier result for the same entity, so description always shows the
        // latest spin.
        lastResults.put(source.func_197022_f(), result);

        source.func_197030_a(new StringTextComponent("You spun the " + wheelType + " wheel and got: " + result.name + "!"), false);
        return 1;
    }

    private static int showDescription(CommandSource source) {
        WheelData.WheelEntry result = lastResults.get(source.func_197022_f());
        if (result == null) {
            source.func_197021_a(new StringTextComponent("No result yet. Use /tunkowheel <wheel> first."));
            return 0;
        }

        source.func_197030_a(new StringTextComponent(result.name + ": " + result.description), false);
        return 1;
    }

    /**
     * Each entry's chance is its weight divided by the total. With the deluxe weights summing to
     * 52.5, a draw of 3.0 drops to 0.5 after the first 2.5 entry and to -2.0 after the second, so
     * the second entry is chosen.
     */
    private static WheelData.WheelEntry getRandomWeightedEntry(List<WheelData.WheelEntry> entries) {
        double totalWeight = 0;
        for (WheelData.WheelEntry entry : entries) {
            totalWeight += entry.weight;
        }

        double rand = Math.random() * totalWeight;
        for (WheelData.WheelEntry entry : entries) {
            rand -= entry.weight;
            if (rand <= 0) return entry;
        }

        // This is reached only if the draw stays above zero after every subtraction.
        return entries.get(0); // fallback
    }
}
