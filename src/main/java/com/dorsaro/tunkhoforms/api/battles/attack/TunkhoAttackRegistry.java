/*
 * Keeps an in-memory catalog of attacks keyed by lower-cased attack name. Each addition is also
 * pushed through reflection into a matching public static Optional field of every registered
 * holder class. Holders must be registered before addAttack for their fields to be filled, because
 * earlier additions are not replayed. Lookups try the name key first and fall back to a scan of
 * localized names. removeAllAttacks empties only the map, so holder fields keep whatever attacks
 * were last written into them.
 */
package com.dorsaro.tunkhoforms.api.battles.attack;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pixelmonmod.pixelmon.api.attackAnimations.AttackAnimation;
import com.pixelmonmod.pixelmon.api.attackAnimations.AttackAnimationTypeAdapter;
import com.pixelmonmod.pixelmon.api.pokemon.Element;
import com.pixelmonmod.pixelmon.api.pokemon.stats.BattleStatsType;
import com.pixelmonmod.pixelmon.api.util.ResourceLocationAdapter;
import com.pixelmonmod.pixelmon.api.util.helpers.ReflectionHelper;
import com.pixelmonmod.pixelmon.api.util.helpers.ResourceLocationHelper;
import com.pixelmonmod.pixelmon.battles.attacks.EffectBase;
import com.pixelmonmod.pixelmon.battles.attacks.EffectTypeAdapter;
import com.pixelmonmod.pixelmon.battles.attacks.ImmutableAttack;
import com.pixelmonmod.pixelmon.battles.attacks.MoveFlags;
import com.pixelmonmod.pixelmon.battles.attacks.ZMove;
import com.pixelmonmod.pixelmon.battles.attacks.ZMoveAdapter;
import com.pixelmonmod.pixelmon.battles.attacks.animations.AttackAnimationData;
import com.pixelmonmod.pixelmon.battles.attacks.animations.AttackAnimationDataAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class TunkhoAttackRegistry {
    /**
     * Gson instance with adapters for Pixelmon's stat, element, effect, animation, flag, resource
     * and Z-move types, so attack JSON can be mapped to and from those classes; pretty printing
     * affects only output.
     */
    public static final Gson GSON = new GsonBuilder().setPrettyPrinting()
            .registerTypeAdapter(BattleStatsType.class, new BattleStatsType.TypeAdapter())
            .registerTypeAdapter(Element.class, new Element.TypeAdapter())
            .registerTypeAdapter(EffectBase.class, new EffectTypeAdapter())
            .registerTypeAdapter(AttackAnimation.class, AttackAnimationTypeAdapter.ADAPTER)
            .registerTypeAdapter(MoveFlags.class, MoveFlags.ADAPTER)
            .registerTypeAdapter(ResourceLocation.class, ResourceLocationAdapter.ADAPTER)
            .registerTypeAdapter(ZMove.class, new ZMoveAdapter())
            .registerTypeAdapter(AttackAnimationData.class, AttackAnimationDataAdapter.ADAPTER)
            .create();
    /**
     * Keyed by attack name in lower case with Locale.ROOT, so two attacks whose names differ only
     * in case share one entry and the later addAttack wins.
     */
    private static final Map<String, ImmutableAttack> ATTACK_MAP = new HashMap<>();
    /**
     * A set, so registering the same class twice still fills its fields only once per attack.
     */
    private static final Set<Class<?>> OBJECT_HOLDERS = Sets.newHashSet();
    /**
     * Filled only if this class is itself registered as a holder and an attack whose file name
     * maps to LANDSLIDE is added; otherwise it stays empty.
     */
    public static final Optional<ImmutableAttack> LANDSLIDE = Optional.empty();

    public static List<ImmutableAttack> getAllAttacks() {
        // Returns a fresh list, so callers can change it without touching the registry; its order
        // follows HashMap iteration and is not stable.
        return Lists.newArrayList(ATTACK_MAP.values());
    }

    /**
     * Adds a class whose public {@link Optional} fields are filled by the registry when a matching attack is added.
     *
     * @param clazz the class to add
     */
    public static void registerNewObjectHolder(Class<?> clazz) {
        OBJECT_HOLDERS.add(clazz);
    }

    /**
     * Adds an attack.
     *
     * @param attack the attack to add
     * @param resourceLocation the attack's resource location
     * @param json the attack's json
     */
    public static void addAttack(ImmutableAttack attack, ResourceLocation resourceLocation, String json) {
        if (attack == null) {
            throw new RuntimeException("AttackBase cannot be null");
        } else {
            // The resource location and JSON are attached before the attack becomes visible in the
            // map.
            attack.setResourceLocation(resourceLocation);
            attack.setJson(json);
            ATTACK_MAP.put(attack.getAttackName().toLowerCase(Locale.ROOT), attack);

            // Dashes become underscores and 10000000 becomes TEN_MILLION
            String fieldName = ResourceLocationHelper.getFileName(resourceLocation).replace(".json", "").replace("-", "_").replace("10000000", "TEN_MILLION").toUpperCase(Locale.ROOT);

            for (Class<?> clazz : OBJECT_HOLDERS) {
                // Holders without a matching field are skipped silently.
                try {
                    // getField finds only public fields, including inherited ones. A missing field
                    // throws NoSuchFieldException, and a non-static field makes set(null, ...)
                    // throw; both end in the catch below.
                    Field field = clazz.getField(fieldName);
                    field.setAccessible(true);
                    // Finality is flipped before the write so a final field can be assigned, then
                    // flipped again afterwards to restore it.
                    ReflectionHelper.flipVariableFinality(field);
                    field.set(null, Optional.of(attack));
                    ReflectionHelper.flipVariableFinality(field);
                } catch (Exception e) {
                }
            }
        }
    }

    public static Optional<ImmutableAttack> getAttackBase(String moveName) {
        // A null moveName throws NullPointerException here.
        ImmutableAttack foundAttack = ATTACK_MAP.get(moveName.toLowerCase(Locale.ROOT));
        if (foundAttack != null) {
            return Optional.of(foundAttack);
        } else {
            // The fallback compares display names case-insensitively in one pass over all attacks
            // and returns the first match in map order.
            for (ImmutableAttack immutableAttack : ATTACK_MAP.values()) {
                if (immutableAttack.getLocalizedName().equalsIgnoreCase(moveName)) {
                    return Optional.of(immutableAttack);
                }
            }

            return Optional.empty();
        }
    }

    @Deprecated
    public static Optional<ImmutableAttack> fromAttackIndex(int attackIndex) {
        // Linear scan over a copied list; returns the first attack carrying that index.
        for (ImmutableAttack immutableAttack : getAllAttacks()) {
            if (immutableAttack.getAttackIndex() == attackIndex) {
                return Optional.of(immutableAttack);
            }
        }

        return Optional.empty();
    }

    public static List<ImmutableAttack> getAttackBases(String... moveNames) {
        List<ImmutableAttack> attacks = new ArrayList<>();

        for (String moveName : moveNames) {
            // Unknown names are dropped, so the result may be shorter than the input; order
            // follows the arguments and duplicates are kept.
            getAttackBase(moveName).ifPresent(attacks::add);
        }

        return attacks;
    }

    public static Optional<ImmutableAttack> getAttackBaseFromEnglishName(String name) {
        // Key lookup only, with no localized-name fallback, unlike getAttackBase.
        return Optional.ofNullable(ATTACK_MAP.get(name.toLowerCase(Locale.ROOT)));
    }

    /**
     * Gets the names of all the loaded attacks, as lower-case forms of {@link ImmutableAttack#getAttackName()}.
     * <p>
     * The set returned is immutable and will throw an {@link UnsupportedOperationException} if you attempt
     * modifications.
     *
     * @return the names of all the loaded attacks
     */
    public static Set<String> getAllAttackNames() {
        // The view is backed by the map, so later additions and removeAllAttacks show up in it.
        return Collections.unmodifiableSet(ATTACK_MAP.keySet());
    }

    /**
     * Removes all of the attacks.
     */
    public static void removeAllAttacks() {
        // Holder fields set by addAttack are not reset here.
        ATTACK_MAP.clear();
    }
}
