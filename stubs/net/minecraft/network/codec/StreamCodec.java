// Stand-in for Minecraft; no payload here leaves the JVM.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
    static <B, V> StreamCodec<B, V> unit(V value) { return new StreamCodec<>() {}; }
}
