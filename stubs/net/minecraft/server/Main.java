// Stand-in for the game: it loads the mod once and plays a player's actions from standard input.
package net.minecraft.server;

import com.obreria.jump.ExtendoJump;
import java.util.Scanner;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class Main {
    static {
        BuiltInRegistries.ITEM.put(ResourceLocation.parse("create:extendo_grip"), new Item(200));
        ModList.CONTAINERS.put(ExtendoJump.MOD_ID, new ModContainer());
        new ExtendoJump();
    }

    public static void main(String[] args) {
        ServerLevel level = new ServerLevel();
        Level clientLevel = new Level(true);
        ServerPlayer player = new ServerPlayer(level);
        Player client = new Player(clientLevel);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            switch (words[0]) {
                case "hold" -> {
                    ItemStack stack = words[2].equals("empty") ? ItemStack.EMPTY : new ItemStack(
                        BuiltInRegistries.ITEM.computeIfAbsent(ResourceLocation.parse(words[2]), id -> new Item(0)));
                    if (words[1].equals("main")) player.mainHand = client.mainHand = stack;
                    else player.offHand = client.offHand = stack;
                }
                case "look" -> player.look = client.look = new Vec3(
                    Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                case "crouch" -> player.crouching = client.crouching = words[1].equals("on");
                case "wait" -> clientLevel.gameTime = level.gameTime += Long.parseLong(words[1]);
                case "click" -> {
                    if (words.length == 1) NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(client));
                    else for (Player side : new Player[] {client, player}) {
                        BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                        PlayerInteractEvent.LeftClickBlock event = new PlayerInteractEvent.LeftClickBlock(
                            side, pos, Direction.valueOf(words[4].toUpperCase()));
                        System.out.println((side == client ? "client" : "server") + " cancelled " + NeoForge.EVENT_BUS.post(event).isCanceled());
                    }
                }
                case "mine" -> System.out.println("speed " + NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(client)).getNewSpeed()
                    + ", broke " + !NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player)).isCanceled());
                default -> System.out.println("unknown: " + words[0]);
            }
            // Adding 0.0 drops the sign of a zero
            System.out.printf("velocity %.3f %.3f %.3f, wear %d %d%n", player.deltaMovement.x + 0.0,
                player.deltaMovement.y + 0.0, player.deltaMovement.z + 0.0, player.mainHand.damage, player.offHand.damage);
        }
    }
}
