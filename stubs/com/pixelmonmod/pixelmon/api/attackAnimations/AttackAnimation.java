// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.attackAnimations;

/** An animation the client plays for a move; the renderer is not rebuilt, so only its name is kept. */
public class AttackAnimation {
    public final String name;

    public AttackAnimation(String name) {
        this.name = name;
    }
}
