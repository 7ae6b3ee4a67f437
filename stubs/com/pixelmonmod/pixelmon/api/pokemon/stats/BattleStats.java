// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon.stats;

import java.util.ArrayList;

/** A battler's stat stages, each from -6 to +6. */
public class BattleStats {
    private final int[] stages = new int[BattleStatsType.values().length];

    public boolean modifyStat(int amount, BattleStatsType... types) {
        for (BattleStatsType type : types) {
            stages[type.ordinal()] = Math.max(-6, Math.min(6, stages[type.ordinal()] + amount));
        }
        return true;
    }

    public int getStage(BattleStatsType type) {
        return stages[type.ordinal()];
    }

    public boolean statCanBeRaised(BattleStatsType type) {
        return stages[type.ordinal()] < 6;
    }

    /** Indexes of the stats, HP aside, that can still rise. */
    public ArrayList<Integer> getPossibleStatIncreases() {
        ArrayList<Integer> possible = new ArrayList<>();
        for (BattleStatsType type : BattleStatsType.values()) {
            if (type != BattleStatsType.HP && statCanBeRaised(type)) possible.add(type.ordinal());
        }
        return possible;
    }

    public BattleStatsType getStageEnum(int index) {
        return BattleStatsType.values()[index];
    }

    /** The sum of the raised stages. */
    public int getSumIncreases() {
        int sum = 0;
        for (int stage : stages) sum += Math.max(0, stage);
        return sum;
    }

    public void reverseStats() {
        for (int i = 0; i < stages.length; i++) stages[i] = -stages[i];
    }
}
