// Stand-in for Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String PISTON_EXTEND = "block.piston.extend";
}
