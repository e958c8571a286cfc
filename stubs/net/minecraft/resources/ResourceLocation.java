// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation parse(String id) {
        // An id with no colon throws here, while Minecraft defaults the namespace to minecraft.
        String[] parts = id.split(":", 2);
        return new ResourceLocation(parts[0], parts[1]);
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
}
