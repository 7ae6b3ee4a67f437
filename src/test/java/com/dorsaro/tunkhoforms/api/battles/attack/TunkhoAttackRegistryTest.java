/*
 * Tests TunkhoAttackRegistry's static state. Each test first clears it, then adds attacks parsed
 * from minimal JSON, and checks lookups by name and index, the live name set, null rejection and
 * the LANDSLIDE holder.
 */
package com.dorsaro.tunkhoforms.api.battles.attack;

import static com.dorsaro.tunkhoforms.api.battles.attack.TunkhoAttackRegistry.*;
import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import com.dorsaro.tunkhoforms.TestHost;
import com.pixelmonmod.pixelmon.battles.attacks.ImmutableAttack;

import java.util.Collections;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod's attack registry: attacks added from JSON, looked up by name, index and file, and filled into holders. */
class TunkhoAttackRegistryTest {
    @BeforeEach
    void clear() {
        assertNotNull(TestHost.DISPATCHER);
        // The registry is static and shared, so each test starts from empty.
        removeAllAttacks();
    }

    private static ImmutableAttack add(String name, int index, String file) {
        String json = "{\"attackName\":\"" + name + "\",\"attackIndex\":" + index + "}";
        ImmutableAttack attack = GSON.fromJson(json, ImmutableAttack.class);
        addAttack(attack, new ResourceLocation("tunkhoforms", "moves/" + file + ".json"), json);
        return attack;
    }

    @Test
    void attacksAreFoundByNameLocalizedNameAndIndex() {
        Set<String> names = getAllAttackNames();
        ImmutableAttack axe = add("Stone Axe", 901, "stone-axe");
        ImmutableAttack tail = add("\u0130ron Tail", 902, "iron-tail");
        assertEquals(Optional.of(axe), getAttackBase("STONE AXE"));
        assertEquals(Optional.of(tail), getAttackBase("iron tail"));
        assertEquals(Optional.empty(), getAttackBase("Wood Axe"));
        assertEquals(Optional.of(axe), getAttackBaseFromEnglishName("stone AXE"));
        assertEquals(Optional.empty(), getAttackBaseFromEnglishName("iron tail"));
        assertEquals(Optional.of(tail), fromAttackIndex(902));
        assertEquals(Optional.empty(), fromAttackIndex(903));
        // Names with no match are skipped, and results follow the order of the arguments.
        assertEquals(asList(tail, axe), getAttackBases("IRON TAIL", "Wood Axe", "stone axe"));
        assertTrue(names.contains("stone axe"));
        // The name set is a read-only live view: adding throws, yet it empties after
        // removeAllAttacks.
        assertThrows(UnsupportedOperationException.class, () -> names.add("wood axe"));
        removeAllAttacks();
        assertTrue(names.isEmpty());
    }

    @Test
    void landslideHolderIsFilledAndOutlivesRemoval() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr"));
        ImmutableAttack landslide;
        try {
            landslide = add("Landslide", 900, "landslide");
        } finally {
            // Put back in finally so other tests keep their locale.
            Locale.setDefault(locale);
        }
        assertSame(landslide, LANDSLIDE.get());
        removeAllAttacks();
        assertTrue(getAllAttackNames().isEmpty());
        // Once filled, the holder keeps its attack even after the registry is emptied.
        assertSame(landslide, LANDSLIDE.get());
    }

    @Test
    void nullAttackIsRejectedWithoutChange() {
        add("Stone Axe", 901, "stone-axe");
        // A null attack throws with this message and leaves the existing entry in place.
        assertEquals("AttackBase cannot be null", assertThrows(RuntimeException.class,
                () -> addAttack(null, new ResourceLocation("tunkhoforms", "moves/x.json"), "{}")).getMessage());
        assertEquals(Collections.singleton("stone axe"), getAllAttackNames());
    }
}
