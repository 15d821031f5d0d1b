/*
 * Turns a command script into a single Robolectric run. main passes the script path through the
 * commands property and runs this class with JUnitCore. play maps each script line onto
 * GameDriver's input and time helpers. After every command, outside reports what the app did
 * beyond the engine. The fields carry state from one command to the next: the last pointer
 * position, and how much has already been reported, so each event prints once.
 */
package robin.jungle.world2;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (not a test: mvn test does not pick it up): runs GameActivity under Robolectric (the Android host here), drives the engine's
 * update loop in game time, and reads commands from the file named by -Dcommands:
 * tap X Y, press X Y, move X Y, release, back, pause, resume, wait SECONDS, show, share, answer TEXT. Screen coordinates: 1200x704, y up.
 * After each command it prints what happened outside the engine: started activities, toasts, dialogs, the activity finishing.
 */
@RunWith(RobolectricTestRunner.class)
public class Play extends GameDriver {

    public static void main(String[] args) {
        // A command-line argument overrides -Dcommands. The exit code is 0 only if play finished
        // without an exception, so a bad number or a missing argument in the script exits with 1.
        if (args.length > 0) System.setProperty("commands", args[0]);
        System.exit(JUnitCore.runClasses(Play.class).wasSuccessful() ? 0 : 1);
    }

    /**
     * The last press or move position, which release lifts at. Before any press both are 0.
     */
    float pressX, pressY;
    /**
     * How many toasts and dialogs have already been printed.
     */
    int toasts, dialogs;
    /**
     * Whether the activity was already finishing at the last check, so "finished" prints only on
     * the change.
     */
    boolean finished;

    @Test
    public void play() throws Exception {
        startGame();
        String file = System.getProperty("commands");
        // A missing or empty property, or "-", reads the script from standard input.
        BufferedReader in = new BufferedReader(file == null || file.isEmpty() || file.equals("-")
                ? new InputStreamReader(System.in) : new FileReader(file));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            // A blank line splits to a single empty word and is skipped, as is a line starting
            // with #.
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            System.out.println("> " + line.trim());
            switch (w[0]) {
                case "tap":
                    tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                    break;
                case "press":
                    touch(MotionEvent.ACTION_DOWN, pressX = Float.parseFloat(w[1]), pressY = Float.parseFloat(w[2]));
                    break;
                case "move":
                    touch(MotionEvent.ACTION_MOVE, pressX = Float.parseFloat(w[1]), pressY = Float.parseFloat(w[2]));
                    break;
                case "release":
                    touch(MotionEvent.ACTION_UP, pressX, pressY);
                    break;
                case "back":
                    activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    // Back and resume get one STEP of game time, so the engine handles them before
                    // outside reports.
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
                case "share":
                    activity.shareButton.performClick();
                    break;
                case "answer":
                    // substring(6) drops the word "answer". For example, "answer OK" gives " OK",
                    // trimmed to "OK", which must match a button's text exactly.
                    String text = line.trim().substring(6).trim();
                    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                    // If there is no latest alert dialog, or it has been dismissed, no button
                    // matches.
                    Button button = dialog == null || !dialog.isShowing() ? null : buttons(dialog).get(text);
                    if (button == null) System.out.println("no such button: " + text);
                    else button.performClick();
                    break;
                default:
                    System.out.println("unknown command: " + w[0]);
            }
            outside();
        }
        // When the script ends, the final scene dump is printed.
        System.out.println(screen());
    }

    /** Prints what happened outside the engine since the last command, through Robolectric's shadows. */
    void outside() {
        // Idling the main looper first runs work posted to it, so toasts and dialogs queued by the
        // last command are counted.
        ShadowLooper.idleMainLooper();
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // A chooser prints its inner share action and text. Any other intent prints its action
            // and data URI.
            Intent share = i.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("started: " + (share == null ? i.getAction() + " " + i.getDataString()
                    : share.getAction() + " " + share.getStringExtra(Intent.EXTRA_TEXT)));
        }
        // If several toasts appeared since the last command, only the latest one's text is
        // printed.
        if (ShadowToast.shownToastCount() > toasts) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        // dialogs indexes the shown-dialog list, so only entries added since the last call are
        // printed.
        for (; dialogs < ShadowDialog.getShownDialogs().size(); dialogs++) {
            AlertDialog d = (AlertDialog) ShadowDialog.getShownDialogs().get(dialogs);
            System.out.println("dialog: " + shadowOf(d).getMessage() + " " + buttons(d).keySet());
        }
        if (activity.isFinishing() && !finished) System.out.println("finished");
        finished = activity.isFinishing();
    }

    /** The dialog's buttons that have a text, by their text. */
    static Map<String, Button> buttons(AlertDialog dialog) {
        // LinkedHashMap keeps the order positive, negative, neutral. Buttons with empty text are
        // left out, and a repeated text keeps the later button.
        Map<String, Button> buttons = new LinkedHashMap<>();
        for (int which : new int[] {Dialog.BUTTON_POSITIVE, Dialog.BUTTON_NEGATIVE, Dialog.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button.getText().length() > 0) buttons.put(button.getText().toString(), button);
        }
        return buttons;
    }
}
