// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.spawning;

/** One candidate of a spawner's set. */
public class SpawnInfo {
}
