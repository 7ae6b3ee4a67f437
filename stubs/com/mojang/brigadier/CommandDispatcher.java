// Replacement for Brigadier (not served by any registry): a small working command parser, written from what this project calls.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;

@SuppressWarnings("unchecked")
public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new HashMap<>();
        // Strips a leading slash and splits on single spaces; real Brigadier's execute strips no
        // slash and reads the input through a StringReader.
        String[] words = input.replaceFirst("^/", "").split(" ", -1);
        ArgumentBuilder<S, ?> node = walk(words, words.length, args);
        if (node.command == null) {
            throw new CommandSyntaxException("Incomplete command: " + input);
        }
        return node.command.run(new CommandContext<>(source, args));
    }

    /**
     * Takes raw input and a source, whereas real Brigadier's getCompletionSuggestions takes the
     * ParseResults of an earlier parse.
     */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        Map<String, Object> args = new HashMap<>();
        String[] words = input.replaceFirst("^/", "").split(" ", -1);
        String prefix = words[words.length - 1];
        List<String> list = new ArrayList<>();
        try {
            for (ArgumentBuilder<S, ?> c : walk(words, words.length - 1, args).children) {
                if (!(c instanceof RequiredArgumentBuilder)) {
                    list.add(c.name);
                } else if (((RequiredArgumentBuilder<S, ?>) c).provider != null) {
                    list.addAll(((RequiredArgumentBuilder<S, ?>) c).provider.getSuggestions(
                            new CommandContext<>(source, args), new SuggestionsBuilder(prefix)).join().getList());
                }
            }
        } catch (CommandSyntaxException e) {
            list.clear();
        }
        list.removeIf(s -> !s.startsWith(prefix));
        return CompletableFuture.completedFuture(new Suggestions(list));
    }

    private ArgumentBuilder<S, ?> walk(String[] words, int count, Map<String, Object> args) throws CommandSyntaxException {
        ArgumentBuilder<S, ?> node = root;
        for (int i = 0; i < count; i++) {
            ArgumentBuilder<S, ?> next = null;
            for (ArgumentBuilder<S, ?> c : node.children) {
                if (!(c instanceof RequiredArgumentBuilder) && c.name.equals(words[i])) {
                    next = c;
                }
            }
            for (ArgumentBuilder<S, ?> c : node.children) {
                if (next == null && c instanceof RequiredArgumentBuilder && !words[i].isEmpty()) {
                    try {
                        args.put(c.name, ((RequiredArgumentBuilder<S, ?>) c).type.parse(words[i]));
                        next = c;
                    } catch (CommandSyntaxException ignored) {
                    }
                }
            }
            if (next == null) {
                throw new CommandSyntaxException((i == 0 ? "Unknown command: " : "Incorrect argument: ") + words[i]);
            }
            node = next;
        }
        return node;
    }
}
