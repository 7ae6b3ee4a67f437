// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.pokemon.stats;

public class IVStore {
    public final int[] values = new int[6];

    public void copyIVs(IVStore other) {
        System.arraycopy(other.values, 0, values, 0, values.length);
    }
}
