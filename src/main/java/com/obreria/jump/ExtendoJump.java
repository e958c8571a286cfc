/*
 * Sets up the mod by registering the common config spec with this mod's container, throwing if
 * that container is missing, then wiring one shared handler instance to both event buses.
 */
package com.obreria.jump;

import com.obreria.jump.event.PlayerEventHandler;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

@Mod(ExtendoJump.MOD_ID)
public class ExtendoJump {
    public static final String MOD_ID = "extendo_jump";

    public ExtendoJump(IEventBus modEventBus) {
        // Register the common config file
        ModList.get().getModContainerById(MOD_ID).ifPresentOrElse(
            container -> container.registerConfig(ModConfig.Type.COMMON, Config.SPEC),
            () -> { throw new RuntimeException("Failed to find ModContainer for " + MOD_ID); }
        );

        // Register the event handler
        PlayerEventHandler handler = new PlayerEventHandler();
        NeoForge.EVENT_BUS.register(handler);
        // Payload registration events fire on the mod bus, and this method lacks @SubscribeEvent,
        // so it is added here explicitly.
        modEventBus.addListener(handler::onRegisterPayloadHandlers);
    }
}
