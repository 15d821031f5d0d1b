package robin.jungle.world2;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (not a test: mvn test does not pick it up): runs GameActivity under Robolectric (the Android host here), drives the engine's
 * update loop in game time, and reads commands from the file named by -Dcommands:
 * tap X Y, press X Y, release, back, pause, resume, wait SECONDS, show. Screen coordinates: 1200x704, y up.
 */
@RunWith(RobolectricTestRunner.class)
public class Play extends GameDriver {

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("commands", args[0]);
        System.exit(JUnitCore.runClasses(Play.class).wasSuccessful() ? 0 : 1);
    }

    float pressX, pressY;

    @Test
    public void play() throws Exception {
        startGame();
        String file = System.getProperty("commands");
        BufferedReader in = new BufferedReader(file == null || file.isEmpty() || file.equals("-")
                ? new InputStreamReader(System.in) : new FileReader(file));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            System.out.println("> " + line.trim());
            switch (w[0]) {
                case "tap":
                    tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                    break;
                case "press":
                    touch(MotionEvent.ACTION_DOWN, pressX = Float.parseFloat(w[1]), pressY = Float.parseFloat(w[2]));
                    break;
                case "release":
                    touch(MotionEvent.ACTION_UP, pressX, pressY);
                    break;
                case "back":
                    activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    run(STEP);
                    break;
                case "pause":
                    controller.pause().stop();
                    break;
                case "resume":
                    controller.restart().resume();
                    run(STEP);
                    break;
                case "wait":
                    run(Float.parseFloat(w[1]));
                    break;
                case "show":
                    System.out.println(screen());
                    break;
                default:
                    System.out.println("unknown command: " + w[0]);
            }
        }
        System.out.println(screen());
    }
}
