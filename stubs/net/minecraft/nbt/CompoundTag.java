// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Stores only longs, unlike Minecraft's tag, which holds every tag type.
 */
public class CompoundTag {
    private final HashMap<String, Long> longs = new HashMap<>();

    public long getLong(String key) { return longs.getOrDefault(key, 0L); }

    public void putLong(String key, long value) { longs.put(key, value); }
}
