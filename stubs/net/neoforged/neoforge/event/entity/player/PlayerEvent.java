// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class PlayerEvent extends Event {
    Player player;

    public Player getEntity() { return player; }

    public static class BreakSpeed extends PlayerEvent {
        /**
         * Starts at a fixed 1.0, not at the block's real mining speed.
         */
        private float newSpeed = 1.0F;

        public BreakSpeed(Player player) { this.player = player; }

        public float getNewSpeed() { return newSpeed; }
        public void setNewSpeed(float newSpeed) { this.newSpeed = newSpeed; }
    }
}
