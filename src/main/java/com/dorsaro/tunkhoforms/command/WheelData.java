/*
 * Supplies the prize wheels as a map from lowercase wheel name to weighted entries, built fresh on
 * every call to load. WheelCommand calls load once and keeps the result for spins and suggestions.
 * Only the deluxe wheel is filled.
 */
package com.dorsaro.tunkhoforms.command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WheelData {
    /**
     * One wheel slot. Weight is relative, not a percentage: an entry's chance is its weight over
     * its wheel's total. The name is shown after a spin, and the description only through the
     * description subcommand.
     */
    public static class WheelEntry {
        public final String name;
        public final double weight;
        public final String description;

        public WheelEntry(String name, double weight, String description) {
            this.name = name;
            this.weight = weight;
            this.description = description;
        }
    }

    /**
     * Each call makes a new HashMap and new lists, so a caller that keeps the result shares
     * nothing with later calls. A wheel whose list is empty is reported as not found by the spin
     * command.
     */
    public static Map<String, List<WheelEntry>> load() {
        Map<String, List<WheelEntry>> wheels = new HashMap<>();

        // Deluxe
        List<WheelEntry> deluxe = new ArrayList<>();
        // Thirteen entries weigh 2.5 each, 32.5 in all. Against the wheel total of 52.5, each has
        // about a 4.8 percent chance.
        deluxe.add(new WheelEntry("Indentured Servant", 2.5, "One chatting NPC of their choice anywhere you like. This can be any skin, and say anything."));
        deluxe.add(new WheelEntry("Doofus Family Reunion", 2.5, "You're given a full PC box of Sir Doofus III."));
        deluxe.add(new WheelEntry("░", 2.5, "You get one MissingNo."));
        deluxe.add(new WheelEntry("Character Assassination", 2.5, "Change the Discord display name of any player for 7 days. Name must be within reason. "));
        deluxe.add(new WheelEntry("Trainer Turned Interior Designer", 2.5, "Change the colour of the Tunkomon Stadium."));
        deluxe.add(new WheelEntry("THREE! MILLION!! DOLLARS!!!", 2.5, "Three million dollars. Announce this Oprah-style."));
        deluxe.add(new WheelEntry("Tunkhonian Form of Choice", 2.5, "One wild Tunkhonian form of choice."));
        deluxe.add(new WheelEntry("Puppet Leader", 2.5, "You may force Rell to send any pinged message, within reason, in any channel. He may not indicate in any way. When won, DM them to tell them instead of saying it in chat. Pretend they won something else."));
        deluxe.add(new WheelEntry("Voice of the Dev", 2.5, "You may force Bram to send any pinged message, within reason, in any channel. He may not indicate in any way. When won, DM them to tell them instead of saying it in chat. Pretend they won something else. "));
        deluxe.add(new WheelEntry("Rainbow Pass", 2.5, "You get a Rainbow Pass."));
        deluxe.add(new WheelEntry("Pink Petals Aren't Useless", 2.5, "5 different non-pink petals."));
        deluxe.add(new WheelEntry("Custom Item", 2.5, "You may request any item with a custom name, description, etc. being anything you please. If destroyed, we will not replace it."));
        deluxe.add(new WheelEntry("Wildlife Preserve", 2.5, "You may place 3 statues of any Pokemon anywhere within spawn and the shopping district. It may not get in the way or block the view, and mons like ginormous Wailord and Eternamax Eternatus aren't allowed."));
        // Eight entries weigh 2.0, 16 in all, about 3.8 percent each.
        deluxe.add(new WheelEntry("Random Shiny Tunkhonian Form", 2.0, "One randomly chosen wild Shiny Tunkhonian form."));
        deluxe.add(new WheelEntry("Shiny Tunkhonian Form of Choice", 2.0, "One wild Shiny Tunkhonian form of choice."));
        deluxe.add(new WheelEntry("Unobtainable Pokemon Form", 2.0, "One unobtainable Pokemon form/palette of choice. This does not include forms that can be obtained naturally, such as Eternal Flower Floette."));
        deluxe.add(new WheelEntry("Any Pokemon Form", 2.0, "One Pokemon form/palette of choice."));
        deluxe.add(new WheelEntry("Shiny Legendary of Choice", 2.0, "You may choose one Shiny Legendary."));
        deluxe.add(new WheelEntry("Battle the Host", 2.0, "Battle the host of the event with Standard Tournament rules. If you win, you get two deluxe spins instead. If you lose, you get 500k. Prepare wisely. This cannot be spun twice within 24h."));
        deluxe.add(new WheelEntry("товарищ Ворон", 2.0, "Induce Communism in Tunkho. You may select one player, and average the money between you. However, there is instead a 50% chance that you and that player will both get 2,000,000$ instead."));
        deluxe.add(new WheelEntry("Leader's Debt", 2.0,"The event leader (or random admin, if Rell is leader) must pay you 1,000,000$. If they don't have the money, you get two deluxe spins. Cannot be rolled twice in 24h."));
        // Four entries weigh 1.0, about 1.9 percent each. Changing any weight shifts the odds of
        // every other entry, since all are divided by the new total.
        deluxe.add(new WheelEntry("Build-A-Move", 1.0, "Create your own balanced Tunkhonian move, added in the next update."));
        deluxe.add(new WheelEntry("Unicorn's Horn", 1.0, "Make a wish! It will go as well as possible. Wishes not within reason don't count, and you may wish again"));
        deluxe.add(new WheelEntry("Loyal Partner", 1.0, "Similarly to Partner Pokemon, you may buff any NFE with =< 450BST to reach 475BST, add 5 moves, and change 1 ability. This Pokemon is gimmick legal, but not tourney legal. These are council reviewed."));
        deluxe.add(new WheelEntry("Lizard's Claw", 1.0, "You may choose one Tunkhonian Pokemon from our backlog to release as soon as possible. When released, you also get a copy of it."));
        // The key must be lowercase because spin lowercases the player's input before lookup. A
        // wheel added under a new key also shows up in tab suggestions.
        wheels.put("deluxe", deluxe);

        return wheels;
    }
}
