// Stand-in for Pixelmon (the host mod, not served by any registry): plain state for what this mod calls.
package com.pixelmonmod.pixelmon.api.registries;

import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The species this mod names, by name and national dex number; their forms are the host's data. */
public class PixelmonSpecies {
    private static final Map<String, RegistryValue<Species>> BY_NAME = new HashMap<>();
    public static final RegistryValue<Species> DUNSPARCE = of("Dunsparce", 206);
    public static final RegistryValue<Species> EEVEE = of("Eevee", 133);
    public static final RegistryValue<Species> GOLURK = of("Golurk", 623);
    public static final RegistryValue<Species> MINIOR = of("Minior", 774);
    public static final RegistryValue<Species> SPIRITOMB = of("Spiritomb", 442);
    public static final RegistryValue<Species> TREECKO = of("Treecko", 252);
    public static final RegistryValue<Species> WAILORD = of("Wailord", 321);
    public static final RegistryValue<Species> ZOROARK = of("Zoroark", 571);
    public static final RegistryValue<Species> TOXAPEX = of("Toxapex", 748);
    public static final RegistryValue<Species> BELDUM = of("Beldum", 374);
    public static final RegistryValue<Species> LURANTIS = of("Lurantis", 754);
    public static final RegistryValue<Species> ALCREMIE = of("Alcremie", 869);
    public static final RegistryValue<Species> SPHEAL = of("Spheal", 363);
    public static final RegistryValue<Species> GOGOAT = of("Gogoat", 673);
    public static final RegistryValue<Species> GALVANTULA = of("Galvantula", 596);
    public static final RegistryValue<Species> TREVENANT = of("Trevenant", 709);
    public static final RegistryValue<Species> CRADILY = of("Cradily", 346);
    public static final RegistryValue<Species> STEELIX = of("Steelix", 208);
    public static final RegistryValue<Species> SKITTY = of("Skitty", 300);
    public static final RegistryValue<Species> HONEDGE = of("Honedge", 679);
    public static final RegistryValue<Species> SHAYMIN = of("Shaymin", 492);
    public static final RegistryValue<Species> DECIDUEYE = of("Decidueye", 724);
    public static final RegistryValue<Species> DARMANITAN = of("Darmanitan", 555);
    public static final RegistryValue<Species> CAMERUPT = of("Camerupt", 323);
    public static final RegistryValue<Species> DITTO = of("Ditto", 132);
    public static final RegistryValue<Species> MEW = of("Mew", 151);
    public static final RegistryValue<Species> AZELF = of("Azelf", 482);
    public static final RegistryValue<Species> UXIE = of("Uxie", 480);
    public static final RegistryValue<Species> MESPRIT = of("Mesprit", 481);
    public static final RegistryValue<Species> MELTAN = of("Meltan", 808);
    public static final RegistryValue<Species> MAREEP = of("Mareep", 179);
    public static final RegistryValue<Species> WOOLOO = of("Wooloo", 831);
    public static final RegistryValue<Species> DUBWOOL = of("Dubwool", 832);
    public static final RegistryValue<Species> BASCULIN = of("Basculin", 550);
    public static final RegistryValue<Species> PRIMEAPE = of("Primeape", 57);
    public static final RegistryValue<Species> QWILFISH = of("Qwilfish", 211);
    public static final RegistryValue<Species> STANTLER = of("Stantler", 234);
    public static final RegistryValue<Species> BRAMBLIN = of("Bramblin", 946);
    public static final RegistryValue<Species> PAWMO = of("Pawmo", 922);
    public static final RegistryValue<Species> RELLOR = of("Rellor", 953);
    public static final RegistryValue<Species> JIRACHI = of("Jirachi", 385);
    public static final RegistryValue<Species> FLYGON = of("Flygon", 330);
    public static final RegistryValue<Species> REUNICLUS = of("Reuniclus", 579);
    public static final RegistryValue<Species> MIMIKYU = of("Mimikyu", 778);

    private static RegistryValue<Species> of(String name, int dex) {
        // Each species here gets only a nameless, untyped default form with zero base stats and no
        // further forms, whereas Pixelmon fills in forms, types and stats from its own data.
        RegistryValue<Species> value = new RegistryValue<>(name, new Species(name, dex));
        BY_NAME.put(name.toLowerCase(Locale.ROOT), value);
        return value;
    }

    /** The species of that name, or an empty slot when the host has none. */
    public static RegistryValue<Species> get(String name) {
        return BY_NAME.getOrDefault(name.toLowerCase(Locale.ROOT), new RegistryValue<>(name, null));
    }
}
