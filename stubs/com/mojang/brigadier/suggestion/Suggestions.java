// Replacement for Brigadier (not served by any registry): a small working command parser, written from what this project calls.
package com.mojang.brigadier.suggestion;

import java.util.List;

public class Suggestions {
    private final List<String> list;

    public Suggestions(List<String> list) {
        this.list = list;
    }

    /**
     * Plain strings, unlike Brigadier's list of Suggestion objects.
     */
    public List<String> getList() {
        return list;
    }
}
