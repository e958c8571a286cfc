package com.obreria.jump.event;

import com.obreria.jump.Config;
import com.obreria.jump.ExtendoJump;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class PlayerEventHandler {
    private static final String COOLDOWN_KEY = "extendo_jump:last_use";

    // Tells the server of a left click in empty space
    public record LeftClickEmptyPayload() implements CustomPacketPayload {
        public static final Type<LeftClickEmptyPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath(ExtendoJump.MOD_ID, "left_click_empty"));

        @Override
        public Type<LeftClickEmptyPayload> type() { return TYPE; }
    }

    // Cache the Extendo Grip item reference
    private static Item extendoGripItem = null;

    private static boolean isHoldingExtendoGrip(Player player) {
        // Initialize reference if needed
        if (extendoGripItem == null) {
            extendoGripItem = BuiltInRegistries.ITEM.get(
                ResourceLocation.parse("create:extendo_grip")
            );
            // A missing Create mod caches AIR as a sentinel so the registry is not queried again
            // on every event.
            if (extendoGripItem == null || extendoGripItem == Items.AIR) {
                extendoGripItem = Items.AIR;
                return false;
            }
        }

        // AIR means the grip item does not exist, so no hand combination can match.
        if (extendoGripItem == Items.AIR) return false;

        // Valid combinations:
        // - Main hand only with grip, off hand empty
        // - Off hand only with grip, main hand empty
        // - Both hands with grip
        ItemStack mainHand = player.getMainHandItem();
        ItemStack offHand = player.getOffhandItem();

        boolean mainIsExtendo = mainHand.is(extendoGripItem);
        boolean offIsExtendo = offHand.is(extendoGripItem);
        boolean mainEmpty = mainHand.isEmpty();
        boolean offEmpty = offHand.isEmpty();

        // Any non-grip item in the other hand blocks the launch, so a grip plus a tool or block
        // does nothing.
        return (mainIsExtendo && offEmpty) ||       // Main hand only
               (offIsExtendo && mainEmpty) ||       // Off hand only
               (mainIsExtendo && offIsExtendo);     // Both hands
    }

    private static boolean isHoldingTwoGrips(Player player) {
        // Relies on isHoldingExtendoGrip having already resolved the cached item; before that it
        // reports false.
        if (extendoGripItem == null || extendoGripItem == Items.AIR) return false;
        ItemStack mainHand = player.getMainHandItem();
        ItemStack offHand = player.getOffhandItem();
        return mainHand.is(extendoGripItem) && offHand.is(extendoGripItem);
    }

    private void performLaunch(ServerPlayer player, BlockPos pos, Direction face) {
        // Check cooldown
        long lastUse = player.getPersistentData().getLong(COOLDOWN_KEY);
        // Compares against game time; a missing key reads as 0, so the first launch is never
        // blocked. With a cooldown of 15, a launch at tick 100 blocks until tick 115.
        if (player.level().getGameTime() - lastUse < Config.COOLDOWN_TICKS.get()) {
            return; // Still on cooldown
        }

        // Calculate power from configured height
        double power = Config.powerForHeight();

        // Double power if holding two grips
        if (isHoldingTwoGrips(player)) {
            power *= 2.0;
        }

        // Launch opposite to the look direction
        Vec3 lookVec = player.getLookAngle();
        // Replaces the current velocity instead of adding to it, so existing momentum is
        // discarded.
        player.setDeltaMovement(
            -lookVec.x * power,
            -lookVec.y * power,
            -lookVec.z * power
        );
        // Without this flag the server-side velocity change is not sent to the client and the
        // launch is not seen.
        player.hurtMarked = true;  // Force velocity sync to client

        // Record cooldown time
        player.getPersistentData().putLong(COOLDOWN_KEY, player.level().getGameTime());

        // Damage the grip - determine which hand holds the extendo grip
        // and get the appropriate ItemStack reference
        ItemStack mainHand = player.getMainHandItem();
        ItemStack offHand = player.getOffhandItem();
        // Main hand wins when both hands hold a grip; if only the off hand holds one, the main
        // hand is empty and the off-hand stack is damaged.
        boolean mainIsExtendo = mainHand.is(extendoGripItem);

        // Get a direct reference to the correct ItemStack (not a copy)
        ItemStack extendoStack = mainIsExtendo ? mainHand : offHand;

        ServerLevel serverLevel = player.serverLevel();
        // Damages the live stack in the hand, so the durability loss and any break show up in the
        // inventory.
        extendoStack.hurtAndBreak(1, serverLevel, player, item -> {});

        // Play piston sound
        serverLevel.playSound(null, player,
            SoundEvents.PISTON_EXTEND, SoundSource.PLAYERS, 1.0F, 1.0F);

        // Spawn particles at the specific block (if we hit one) or at the player's position (if we hit empty space)
        if (face != null && pos != null) {
            // Spawn on the side of the block we actually hit
            double px = pos.getX() + 0.5 + face.getStepX() * 0.5;
            // Offsets half a block from the block centre along the face normal, so the particles
            // sit on the clicked face.
            double py = pos.getY() + 0.5 + face.getStepY() * 0.5;
            double pz = pos.getZ() + 0.5 + face.getStepZ() * 0.5;
            serverLevel.sendParticles(ParticleTypes.CLOUD, px, py, pz,
                20, 0.3, 0.3, 0.3, 0.05);
        } else {
            // Hit empty space - spawn at the player's position
            serverLevel.sendParticles(ParticleTypes.CLOUD, player.getX(), player.getY(), player.getZ(),
                20, 0.5, 0.1, 0.5, 0.1);
        }
    }

    /**
     * Handle clicking on a block with Extendo Grip
     */
    @SubscribeEvent
    public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player = event.getEntity();

        // Disable while crouching
        if (player.isCrouching()) return;

        if (!isHoldingExtendoGrip(player)) return;

        // Cancelled on both sides so neither client nor server starts mining or interacting with
        // the block.
        event.setCanceled(true);  // Cancel block interaction

        // The launch and cooldown are applied only on the server; the client learns of them
        // through the velocity sync.
        if (player.level().isClientSide) return;

        performLaunch((ServerPlayer) player, event.getPos(), event.getFace());
    }

    /**
     * Handle clicking in empty space with Extendo Grip
     */
    @SubscribeEvent
    public void onLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player = event.getEntity();

        // Disable while crouching
        if (player.isCrouching()) return;

        if (!isHoldingExtendoGrip(player)) return;

        // This event fires only on the client, so the client tells the server, whose handler runs
        // this method again for its own player.
        if (player.level().isClientSide) {
            PacketDistributor.sendToServer(new LeftClickEmptyPayload());
            return;
        }

        // No position/face data for empty space clicks - launch from player position
        performLaunch((ServerPlayer) player, null, null);
    }

    public void onRegisterPayloadHandlers(RegisterPayloadHandlersEvent event) {
        event.registrar("1").playToServer(LeftClickEmptyPayload.TYPE, StreamCodec.unit(new LeftClickEmptyPayload()),
            (payload, context) -> onLeftClickEmpty(new PlayerInteractEvent.LeftClickEmpty(context.player())));
    }

    /**
     * The grip breaks no blocks unless the player is crouching.
     */
    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();

        // Disable while crouching
        if (player.isCrouching()) return;

        if (!isHoldingExtendoGrip(player)) return;
        if (player.level().isClientSide) return;

        // Stops the block from breaking even if mining finishes despite the zero break speed.
        event.setCanceled(true);
    }

    @SubscribeEvent
    public void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();

        // Disable while crouching
        if (player.isCrouching()) return;

        if (!isHoldingExtendoGrip(player)) return;

        // Set break speed to 0 - backup prevention
        event.setNewSpeed(0.0F);
    }
}
