/*
 * Drives the tunkowheel command through the host's dispatcher and reads back the last feedback
 * line, mapping each spin reply to an entry of the "deluxe" wheel loaded from WheelData. One test
 * covers the description subcommand, unknown wheels, per-player results and tab completion. The
 * other spins 3000 times and compares how often each weight comes up with its expected share.
 */
package com.dorsaro.tunkhoforms.command;

import static org.junit.jupiter.api.Assertions.*;

import com.dorsaro.tunkhoforms.TestHost;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import org.junit.jupiter.api.Test;

/** The /tunkowheel command as typed into the host's dispatcher. */
class WheelCommandTest {
    /**
     * Read once; spun and the weight test match results against these entries.
     */
    private static final List<WheelData.WheelEntry> DELUXE = WheelData.load().get("deluxe");

    /** Each command gets a new source, as the host gives it. */
    private static String run(Entity player, String args) throws Exception {
        CommandSource source = new CommandSource();
        source.entity = player;
        TestHost.DISPATCHER.execute("tunkowheel " + args, source);
        // Only the last feedback line is returned, which is the reply to this command.
        return source.feedback.get(source.feedback.size() - 1);
    }

    /**
     * Finds the entry named in a spin reply; a line that matches no entry fails the test with that
     * line as the message.
     */
    private static WheelData.WheelEntry spun(String line) {
        for (WheelData.WheelEntry entry : DELUXE) {
            if (line.equals("You spun the deluxe wheel and got: " + entry.name + "!")) return entry;
        }
        throw new AssertionError(line);
    }

    /**
     * The description reply belongs to one player: after a failed spin of an unknown wheel it
     * still shows that player's deluxe result, while a player who never spun gets the prompt.
     */
    @Test
    void spinDescribeAndSuggest() throws Exception {
        Entity player = TestHost.player("Spinner");
        assertEquals("No result yet. Use /tunkowheel <wheel> first.", run(player, "description"));
        WheelData.WheelEntry result = spun(run(player, "deluxe"));
        assertEquals("Wheel type 'nosuch' not found.", run(player, "nosuch"));
        assertEquals(result.name + ": " + result.description, run(player, "description"));
        assertEquals("No result yet. Use /tunkowheel <wheel> first.", run(TestHost.player("Other"), "description"));
        assertEquals(Arrays.asList("deluxe", "description"),
                TestHost.DISPATCHER.getCompletionSuggestions("tunkowheel ", new CommandSource()).join().getList());
    }

    @Test
    void spinsFollowTheWeights() throws Exception {
        Map<WheelData.WheelEntry, Integer> counts = new HashMap<>();
        // Spins with no player entity and counts how often each entry comes up.
        for (int i = 0; i < 3000; i++) counts.merge(spun(run(null, "deluxe")), 1, Integer::sum);
        assertEquals(DELUXE.size(), counts.size());
        double total = DELUXE.stream().mapToDouble(e -> e.weight).sum();
        for (double weight : new double[]{1.0, 2.0, 2.5}) {
            double share = counts.entrySet().stream().filter(e -> e.getKey().weight == weight).mapToInt(Map.Entry::getValue).sum() / 3000.0;
            long slots = DELUXE.stream().filter(e -> e.weight == weight).count();
            // A weight's expected share is its value times the number of entries carrying it, over
            // the total weight. For example, two entries of weight 2.0 among weights summing to 10
            // should come up about 0.4 of the time, with 0.04 allowed for chance.
            assertEquals(weight * slots / total, share, 0.04);
        }
    }
}
