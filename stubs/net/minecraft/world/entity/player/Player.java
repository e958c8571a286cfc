// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player {
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
    public boolean crouching, hurtMarked;
    /**
     * Position never changes here and a set velocity is never applied, whereas Minecraft moves
     * entities by their velocity each tick.
     */
    public Vec3 look = new Vec3(0, 0, 1), deltaMovement = new Vec3(0, 0, 0), position = new Vec3(0.5, 64, 0.5);

    public Player(Level level) { this.level = level; }

    public Level level() { return level; }

    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getOffhandItem() { return offHand; }

    public boolean isCrouching() { return crouching; }
    public Vec3 getLookAngle() { return look; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public CompoundTag getPersistentData() { return persistentData; }

    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
}
