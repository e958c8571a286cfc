// Stand-in for NeoForge.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class BlockEvent extends Event {
    /**
     * Carries only the player, whereas NeoForge's event also gives the level, position and state.
     */
    public static class BreakEvent extends BlockEvent implements ICancellableEvent {
        private final Player player;

        public BreakEvent(Player player) { this.player = player; }

        public Player getPlayer() { return player; }
    }
}
