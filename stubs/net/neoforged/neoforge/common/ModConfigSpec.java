// Stand-in for NeoForge: values load from system properties.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;

public class ModConfigSpec {
    final List<Runnable> loaders = new ArrayList<>();

    public void load() { loaders.forEach(Runnable::run); }

    // A spec that is still being built
    public static class Builder extends ModConfigSpec {
        public Builder comment(String comment) { return this; }

        public Builder translation(String key) { return this; }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            IntValue value = new IntValue();
            loaders.add(() -> {
                // Reads a system property named by the path instead of a config file, and
                // out-of-range values fall back to the default.
                int loaded = Integer.getInteger(path, defaultValue);
                value.set(loaded < min || loaded > max ? defaultValue : loaded);
            });
            return value;
        }

        public ModConfigSpec build() { return this; }
    }

    public static class IntValue {
        private Integer value;

        public Integer get() {
            if (value == null) throw new IllegalStateException("Config read before it was loaded");
            return value;
        }

        public void set(Integer value) { this.value = value; }
    }
}
