// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);
    private Item item;
    public int damage;

    public ItemStack(Item item) { this.item = item; }

    public boolean is(Item other) { return item == other; }

    public boolean isEmpty() { return item == Items.AIR; }

    /**
     * Ignores the level and player, whereas in Minecraft Unbreaking or creative mode can spare the
     * damage.
     */
    public void hurtAndBreak(int amount, ServerLevel level, Player player, Consumer<Item> onBroken) {
        if ((damage += amount) >= item.maxDamage()) {
            onBroken.accept(item);
            item = Items.AIR;
        }
    }
}
