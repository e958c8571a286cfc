package com.obreria.jump;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.IntValue JUMP_HEIGHT;
    public static final ModConfigSpec.IntValue COOLDOWN_TICKS;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        JUMP_HEIGHT = builder
            .comment("Jump height in half-blocks (1=0.5 blocks, 9=4.5 blocks, 20=10 blocks)")
            .translation("extendo_jump.configuration.jump_height")
            .defineInRange("jump_height", 9, 1, 20);

        COOLDOWN_TICKS = builder
            .comment("Cooldown in ticks between jumps (20 ticks = 1 second)")
            .translation("extendo_jump.configuration.cooldown_ticks")
            .defineInRange("cooldown_ticks", 15, 0, 100);

        SPEC = builder.build();
    }

    /**
     * Calculate the launch power for the configured jump height.
     *
     * @return The jump power value to use
     */
    public static double powerForHeight() {
        // With the default 9, power = 0.42 * (4.5 / 1.25)^0.55 = 0.42 * 3.6^0.55, about 0.85; at
        // 20 it is about 1.3.
        int halfBlocks = JUMP_HEIGHT.get();
        // Half-blocks become blocks here, so the default 9 gives 4.5 and the maximum 20 gives
        // 10.0.
        double blocks = halfBlocks * 0.5;
        // Power scales sublinearly with height. Using 0.42 as base (no Jump Boost)
        // Scaling: power = 0.42 * (blocks / 1.25)^0.55
        // 9 (4.5 blocks) - default
        // 20 (10 blocks) - maximum
        return 0.42 * Math.pow(blocks / 1.25, 0.55);
    }
}
