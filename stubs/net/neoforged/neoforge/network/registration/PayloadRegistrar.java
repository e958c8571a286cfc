// Stand-in for NeoForge.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    public static final Map<CustomPacketPayload.Type<?>, IPayloadHandler> HANDLERS = new HashMap<>();

    /**
     * Ignores the codec, so payloads are never encoded here.
     */
    public PayloadRegistrar playToServer(CustomPacketPayload.Type<?> type, StreamCodec<?, ?> codec, IPayloadHandler handler) {
        HANDLERS.put(type, handler);
        return this;
    }
}
