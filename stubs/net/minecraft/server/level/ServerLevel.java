// Stand-in for Minecraft: it prints sounds and particles.
package net.minecraft.server.level;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    /**
     * Prints the sound at the source's position instead of sending it to players.
     */
    public void playSound(Player except, Player source, String sound, SoundSource category, float volume, float pitch) {
        System.out.printf("%s at %.1f %.1f %.1f%n", sound, source.getX(), source.getY(), source.getZ());
    }

    public void sendParticles(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.printf("%d %s at %.1f %.1f %.1f%n", count, type, x, y, z);
    }
}
