// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerInteractEvent extends PlayerEvent {
    public InteractionHand getHand() { return InteractionHand.MAIN_HAND; }

    /**
     * Carries no action stage, though NeoForge fires this event for the start, stop, abort and
     * client hold of one hit.
     */
    public static class LeftClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        private final BlockPos pos;
        private final Direction face;

        public LeftClickBlock(Player player, BlockPos pos, Direction face) {
            this.player = player;
            this.pos = pos;
            this.face = face;
        }

        public BlockPos getPos() { return pos; }
        public Direction getFace() { return face; }
    }

    public static class LeftClickEmpty extends PlayerInteractEvent {
        public LeftClickEmpty(Player player) { this.player = player; }
    }
}
