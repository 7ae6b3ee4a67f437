// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.battles.attacks.animations;

/** The client's animation settings of a move, kept as the name the renderer looks up. */
public class AttackAnimationData {
    public final String name;

    public AttackAnimationData(String name) {
        this.name = name;
    }
}
