/*
 * Holds the shared list that lure registration fills and client item tinting reads.
 */
package com.dorsaro.tunkhoforms.init;

import com.pixelmonmod.pixelmon.api.registries.PixelmonItems;

import java.util.ArrayList;

public class TunkhoLureItems extends PixelmonItems {
    public static ArrayList<TunkhoLureItem> tunkhoLures = new ArrayList<>();


}
