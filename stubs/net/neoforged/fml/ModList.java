// Stand-in for NeoForge.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ModList {
    public static final Map<String, ModContainer> CONTAINERS = new HashMap<>();

    public static ModList get() { return new ModList(); }

    public Optional<ModContainer> getModContainerById(String modId) { return Optional.ofNullable(CONTAINERS.get(modId)); }
}
