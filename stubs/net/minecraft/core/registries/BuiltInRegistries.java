// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    /**
     * Unknown ids give null here, while Minecraft's item registry returns air.
     */
    public static final Map<ResourceLocation, Item> ITEM = new HashMap<>();
}
