// Stand-in for the game: it loads the mod and plays actions from standard input.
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
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * Unlike Minecraft's server entry point, which starts a dedicated server, this runs one scripted
 * session: a client player and a server player share every action, and each input line prints the
 * velocity and hand wear.
 */
public class Main {
    static {
        BuiltInRegistries.ITEM.put(ResourceLocation.parse("create:extendo_grip"), new Item(200));
        ModList.CONTAINERS.put(ExtendoJump.MOD_ID, new ModContainer());
        var modBus = BusBuilder.builder().build();
        new ExtendoJump(modBus);
        modBus.post(new RegisterPayloadHandlersEvent());
    }

    public static void main(String[] args) {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        Player client = new Player(new Level(true));
        PacketDistributor.serverPlayer = player;
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().trim().split(" +");
            switch (words[0]) {
                case "hold" -> {
                    ItemStack stack = words[2].equals("empty") ? ItemStack.EMPTY : new ItemStack(
                        BuiltInRegistries.ITEM.getOrDefault(ResourceLocation.parse(words[2]), new Item(0)));
                    if (words[1].equals("main")) player.mainHand = client.mainHand = stack;
                    else player.offHand = client.offHand = stack;
                }
                case "look" -> player.look = client.look = new Vec3(
                    Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                case "crouch" -> player.crouching = client.crouching = words[1].equals("on");
                case "wait" -> client.level().gameTime = player.level().gameTime += Long.parseLong(words[1]);
                // A bare click goes only to the client, while a click with coordinates posts to
                // the client and then the server, printing each cancel result.
                case "click" -> {
                    if (words.length == 1) NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(client));
                    else for (Player side : new Player[] {client, player}) System.out.println("cancelled " + NeoForge.EVENT_BUS.post(
                        new PlayerInteractEvent.LeftClickBlock(side, new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                            Integer.parseInt(words[3])), Direction.valueOf(words[4].toUpperCase()))).isCanceled());
                }
                case "mine" -> System.out.println("speed " + NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(client)).getNewSpeed()
                    + ", broke " + !NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player)).isCanceled());
            }
            // + 0.0 drops the sign of a zero
            System.out.printf("velocity %.3f %.3f %.3f, wear %d %d%n", player.deltaMovement.x + 0.0,
                player.deltaMovement.y + 0.0, player.deltaMovement.z + 0.0, player.mainHand.damage, player.offHand.damage);
        }
    }
}
