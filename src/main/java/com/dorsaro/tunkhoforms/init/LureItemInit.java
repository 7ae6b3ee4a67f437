/*
 * Registers one strong tunkho lure item for each lure type that has a species, and on the client
 * tints each lure with the colour of its species' tunkhonian form. The static block queues
 * suppliers when the class loads, and register must be given the mod event bus so they run. Each
 * supplier adds its lure to the shared list, and registerItemLayers walks that list, so tinting
 * only reaches lures whose suppliers have run.
 */
package com.dorsaro.tunkhoforms.init;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class LureItemInit {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "tunkhoforms");


    static {for (TunkhoLureItem.TunkhoLureType type : TunkhoLureItem.TunkhoLureType.values()) {
        // Item ids are tunkho_lure_ plus the lower-cased constant name, for example
        // tunkho_lure_eevee.
        if (type.tunkhoSpecies != null) {
            // The lure is built at class load and captured by the supplier, which returns that
            // same instance.
            TunkhoLureItem tunkho_lure = new TunkhoLureItem(type, TunkhoLureItem.TunkhoLureStrength.STRONG);
            ITEMS.register("tunkho_lure_" + type.name().toLowerCase(Locale.ROOT), () -> addToList(tunkho_lure, TunkhoLureItems.tunkhoLures));
        }
    }
    }


    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    /**
     * Adds the entry to the list only if it is absent, then returns it. A null list just returns
     * the entry.
     */
    private static TunkhoLureItem addToList(TunkhoLureItem entry, @Nullable List<TunkhoLureItem> list) {
        if (list == null) {
            return entry;
        } else {
            if (!list.contains(entry)) {
                list.add(entry);
            }

            return entry;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerItemLayers() {
        IItemColor colour = (stack, tint) -> {
            // Only tint layer 0 is coloured; other layers return white.
            if (tint != 0) {
                return 0xFFFFFF;
            }
            TunkhoLureItem lure = (TunkhoLureItem) stack.func_77973_b();
            // The colour comes from the first type of the tunkhonian form, so a dual-typed form
            // uses its primary type.
            return lure.type.tunkhoSpecies.getValue().get().getForm("tunkhonian").getTypes().get(0).getColor();
        };

        for (Item item : TunkhoLureItems.tunkhoLures) {
            Minecraft.func_71410_x().getItemColors().func_199877_a(colour, item);
        }
    }

}
