// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.util.helpers;

import java.util.Random;

public class RandomHelper {
    public static Random rand = new Random();

    /** True with the given chance, from 0 to 1. */
    public static boolean getRandomChance(float chance) {
        return rand.nextFloat() < chance;
    }

    /** A number from min to max, both included. */
    public static int getRandomNumberBetween(int min, int max) {
        return min + rand.nextInt(max - min + 1);
    }
}
