package com.obreria.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import net.minecraft.server.Main;
import org.junit.Test;

public class ExtendoJumpTest {
    private static final String GRIP = "hold main create:extendo_grip";

    // Plays the actions through the game stand-in, which loads the mod once, and checks what it printed
    private static void play(String actions, String... expected) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(actions.getBytes()));
        System.setOut(new PrintStream(printed));
        try {
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        for (String line : expected) assertTrue(line + " not in:\n" + printed, printed.toString().contains(line));
    }

    @Test
    public void loadingRegistersTheConfig() {
        play("");
        assertEquals(9, (int) Config.JUMP_HEIGHT.get());
        assertEquals(15, (int) Config.COOLDOWN_TICKS.get());
    }

    @Test
    public void leftClickOnABlockLaunchesAwayFromTheLook() {
        play(GRIP + "\nlook 0 0 1\nwait 20\nclick 1 2 3 up", "client cancelled true\nblock.piston.extend at 0.5 64.0 0.5\n"
            + "20 cloud at 1.5 3.0 3.5\nserver cancelled true\nvelocity 0.000 0.000 -0.850, wear 1 0");
    }

    @Test
    public void miningWithTheGripIsBlockedUnlessCrouching() {
        play(GRIP + "\nmine\ncrouch on\nmine", "speed 0.0, broke false", "speed 1.0, broke true");
    }

    @Test
    public void jumpHeightSetsThePower() {
        Config.JUMP_HEIGHT.set(20);
        try {
            play(GRIP + "\nlook 1 0 0\nwait 20\nclick 0 0 0 up", "velocity -1.318 0.000 0.000");
        } finally {
            Config.JUMP_HEIGHT.set(9);
        }
    }

    @Test
    public void anotherItemOrCrouchingTurnsTheGripOff() {
        String off = "client cancelled false\nserver cancelled false\nvelocity 0.000 0.000 0.000, wear 0 0";
        play(GRIP + "\nhold off minecraft:stone\nwait 20\nclick 0 0 0 up\nmine", off + "\nspeed 1.0");
        play(GRIP + "\ncrouch on\nwait 20\nclick 0 0 0 up", off);
    }

    @Test
    public void twoGripsDoubleThePowerAndTheMainHandWearsFirst() {
        String click = "\nhold off create:extendo_grip\nlook 0 1 0\nwait 20\nclick 0 0 0 up";
        play(GRIP + click, "velocity 0.000 -1.699 0.000, wear 1 0");
        play(click, "velocity 0.000 -0.850 0.000, wear 0 1");
    }

    @Test
    public void aSecondLaunchWaitsOutTheCooldown() {
        play(GRIP + "\nlook 1 0 0\nwait 20\nclick 0 0 0 up\nlook -1 0 0\nwait 14\nclick 0 0 0 up\nwait 1\nclick 0 0 0 up",
            "server cancelled true\nvelocity -0.850 0.000 0.000, wear 1 0\nvelocity -0.850 0.000 0.000, wear 1 0\n"
                + "velocity -0.850 0.000 0.000, wear 1 0\nclient", "velocity 0.850 0.000 0.000, wear 2 0");
    }
}
