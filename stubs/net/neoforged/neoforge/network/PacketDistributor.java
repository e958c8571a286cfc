// Stand-in for NeoForge.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    public static ServerPlayer serverPlayer;

    public static void sendToServer(CustomPacketPayload payload) {
        // Runs the handler directly with the fixed server player, skipping encoding and the
        // network.
        PayloadRegistrar.HANDLERS.get(payload.type()).handle(payload, () -> serverPlayer);
    }
}
