// Stand-in for Minecraft's particles.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String CLOUD = "cloud";
}
