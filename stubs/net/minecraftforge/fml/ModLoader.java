// Stand-in for Forge (the host mod loader, not served by any registry): plain state for what this mod calls.
package net.minecraftforge.fml;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod once per process as the host does: constructs its {@link Mod} class, posts the item
 * registry event and the client setup on the mod bus, then the command registration on Forge's bus.
 */
public class ModLoader {
    private static CommandDispatcher<CommandSource> dispatcher;

    public static synchronized CommandDispatcher<CommandSource> load(String modClassName) throws ReflectiveOperationException {
        if (dispatcher == null) {
            Class<?> modClass = Class.forName(modClassName);
            if (!modClass.isAnnotationPresent(Mod.class)) {
                throw new IllegalArgumentException(modClassName + " is not a @Mod class");
            }
            modClass.getConstructor().newInstance();
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            modBus.post(new RegistryEvent.Register<Item>(ForgeRegistries.ITEMS));
            // Client setup is posted even for the server launch; Forge posts it only on the
            // client.
            modBus.post(new FMLClientSetupEvent());
            dispatcher = new CommandDispatcher<>();
            MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        }
        return dispatcher;
    }
}
