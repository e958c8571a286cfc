/*
 * Exercises the jump mod end to end: each test scripts player actions (holding items, looking,
 * waiting ticks, clicking, crouching, mining) for Main to replay, then matches the printed trail
 * of sounds, particles, cancel results and the velocity-and-wear line that follows every action.
 * Config values and the mod that Main loads are static, so they carry over between tests.
 */
package com.obreria.jump;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.Main;
import org.junit.Test;

public class ExtendoJumpTest {
    private static final String LAUNCH = "hold main create:extendo_grip\nlook 1 0 0\nwait 20\nclick";

    // Plays actions through the game stand-in and checks what it printed
    private static void play(String actions, String... expected) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(actions.getBytes()));
        System.setOut(new PrintStream(printed));
        // Main's static block runs only once per JVM, so the mod loads on the first call, but each
        // call still starts a fresh player at tick 0.
        Main.main(null);
        System.setOut(out);
        for (String line : expected) assertTrue(line + " not in:\n" + printed, printed.toString().contains(line));
    }

    @Test
    public void loadingRegistersTheConfig() {
        play("");
        assertTrue(Config.JUMP_HEIGHT.get() == 9 && Config.COOLDOWN_TICKS.get() == 15);
    }

    @Test
    public void leftClickOnABlockLaunchesAwayFromTheLook() {
        // Clouds at 1.5 3.0 3.5 mark the centre of the top face of block 1 2 3; they print between
        // the two cancel lines, so only the server-side event makes them.
        play(LAUNCH + " 1 2 3 up", "cancelled true\nblock.piston.extend at 0.5 64.0 0.5\n20 cloud at 1.5 3.0 3.5\n"
            + "cancelled true\nvelocity -0.850 0.000 0.000, wear 1 0");
    }

    @Test
    public void leftClickInEmptySpaceLaunchesFromThePlayer() {
        // Only the client gets this click, so clouds printed by the server level show that the
        // launch reached the server player.
        play(LAUNCH, "20 cloud at 0.5 64.0 0.5\nvelocity -0.850 0.000 0.000, wear 1 0");
    }

    @Test
    public void miningWithTheGripIsBlockedUnlessCrouching() {
        play(LAUNCH + "\nmine\ncrouch on\nmine", "speed 0.0, broke false", "speed 1.0, broke true");
    }

    @Test
    public void jumpHeightSetsThePower() {
        Config.JUMP_HEIGHT.set(20);
        play(LAUNCH, "velocity -1.318 0.000 0.000");
        // Restores the default, since config values outlive the test.
        Config.JUMP_HEIGHT.set(9);
    }

    @Test
    public void theHandsAndCrouchingDecideTheLaunch() {
        String off = "cancelled false\ncancelled false\nvelocity 0.000 0.000 0.000";
        play(LAUNCH.replace("wait", "hold off minecraft:stone\nwait") + " 0 0 0 up\nmine", off, "speed 1.0");
        play(LAUNCH.replace("wait", "crouch on\nwait") + " 0 0 0 up", off);
        // Grips in both hands roughly double the push, from 0.850 to 1.699, yet only the main hand
        // wears.
        play(LAUNCH.replace("look", "hold off create:extendo_grip\nlook"), "-1.699 0.000 0.000, wear 1 0");
        play(LAUNCH.replace("main", "off"), "-0.850 0.000 0.000, wear 0 1");
    }

    @Test
    public void aSecondLaunchWaitsOutTheCooldown() {
        // The launch comes at tick 20 and the click at tick 34 is refused, so the first five
        // velocity lines stay unchanged until the launch at tick 35.
        play(LAUNCH + "\nlook -1 0 0\nwait 14\nclick\nwait 1\nclick",
            "velocity -0.850 0.000 0.000, wear 1 0\n".repeat(5) + "block", "velocity 0.850 0.000 0.000, wear 2 0");
    }
}
