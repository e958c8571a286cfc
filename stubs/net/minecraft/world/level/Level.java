// Stand-in for Minecraft.
package net.minecraft.world.level;

public class Level {
    public final boolean isClientSide;
    /**
     * Advances only when set, whereas Minecraft ticks it.
     */
    public long gameTime;

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    public long getGameTime() { return gameTime; }
}
