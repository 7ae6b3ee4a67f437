// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.raids;

public class RaidData {
    public final int denEntityId;
    public final int stars;
    public final int speciesDex;
    public final String form;

    public RaidData(int denEntityId, int stars, int speciesDex, String form) {
        this.denEntityId = denEntityId;
        this.stars = stars;
        this.speciesDex = speciesDex;
        this.form = form;
    }
}
