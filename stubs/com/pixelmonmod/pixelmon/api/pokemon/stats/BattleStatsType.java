// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon.stats;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;

public enum BattleStatsType {
    HP, ATTACK, DEFENSE, SPECIAL_ATTACK, SPECIAL_DEFENSE, SPEED, ACCURACY, EVASION;

    public int getStatIndex() {
        return ordinal();
    }

    public static class TypeAdapter extends com.google.gson.TypeAdapter<BattleStatsType> {
        @Override
        public void write(JsonWriter out, BattleStatsType value) throws IOException {
            out.value(value.name());
        }

        @Override
        public BattleStatsType read(JsonReader in) throws IOException {
            return BattleStatsType.valueOf(in.nextString().toUpperCase(Locale.ROOT));
        }
    }
}
