/*
 * Drives level 1 under Robolectric through GameDriver's helpers. play(1) brings up the level, run
 * advances game time in seconds, and touch and tap press the 1200x704 screen (y up). Each test
 * then checks the scene dump from screen() or the level's fields. The tests cover the countdown
 * and clock, the controls and camera, both game-over paths, finishing the level, and pausing.
 */
package robin.jungle.world2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.android.gms.games.Games;
import com.ixtevik.core.GameResources;
import com.robinjungle.superworld2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelTest extends GameDriver {
    @Test
    public void aLevelCountsDownThenItsClockRuns() {
        play(1);
        // Right after play(1) the dump's first line names LevelScene as the current scene.
        assertTrue(screen(), screen().startsWith("scene com.ixtevik.level.LevelScene\n"));
        run(2);
        // Two seconds of game time must take the clock below 300, so it is ticking once the
        // countdown has ended.
        assertTrue(level.timeLeft < 300);
        // The label shows one more than timeLeft. For example, timeLeft 297 is shown as
        // "TIME\n298". The doubled backslash matches the escaped newline the dump prints inside
        // quoted text.
        assertTrue(screen(), screen().contains("\"TIME\\n" + (level.timeLeft + 1) + "\""));
    }

    @Test
    public void theControlsRunAndJumpAndTheCameraFollows() {
        play(1);
        float x = level.player.z(), y = level.player.A();
        // A press held at (280, 80), near the bottom left, for two seconds must raise the first
        // reading by over 200 and take the camera reading past 600.
        touch(MotionEvent.ACTION_DOWN, 280, 80);
        run(2);
        touch(MotionEvent.ACTION_UP, 280, 80);
        assertTrue(level.player.z() > x + 200);
        assertTrue(level.camera.m() > 600);
        // A tap at the bottom right, with 0.2 seconds to act, must raise the second reading by
        // more than 50.
        tap(1100, 80);
        run(0.2f);
        assertTrue(level.player.A() > y + 50);
        touch(MotionEvent.ACTION_DOWN, 100, 80);
        run(0.5f);
        assertTrue(level.player.z() < level.camera.m() + 600);
    }

    @Test
    public void fallingIntoAPitEndsInGameOverWithTheStoreAndReplay() {
        play(1);
        touch(MotionEvent.ACTION_DOWN, 280, 80);
        // Five seconds of holding the same press ends with the player dead. Three more seconds
        // give the game-over overlay time to appear as a child scene.
        run(5);
        assertTrue(level.player.isDead);
        run(3);
        assertTrue(screen(), screen().contains("> child com.ixtevik.level.GameOverScene"));
        assertTrue(screen(), screen().contains("\"Game over\""));
        // (720, 602) opens the store. (600, 140) closes it at once, with no run needed. (480, 252)
        // replays the level, which builds a new LevelScene instance with a CountdownScene child.
        tap(720, 602);
        run(0.5f);
        assertTrue(screen(), screen().contains("> child com.ixtevik.level.StoreScene"));
        tap(600, 140);
        assertTrue(screen(), screen().contains("> child com.ixtevik.level.GameOverScene\n"));
        tap(480, 252);
        run(0.5f);
        assertNotSame(level, GameResources.getInstance().levelScene);
        assertTrue(screen(), screen().contains("> child com.ixtevik.level.CountdownScene"));
    }

    @Test
    public void timeRunningOutEndsInGameOverWithPlayGamesAndTheLevels() {
        play(1);
        // Setting the clock directly skips the wait. From 52, three seconds bring the warning.
        // From 1, five seconds bring time up.
        level.timeLeft = 52;
        run(3);
        assertTrue(screen(), screen().contains("\"Hurry up!\""));
        level.timeLeft = 1;
        run(5);
        assertTrue(screen(), screen().contains("\"Time up!\""));
        // Both buttons on the y 602 row start an activity for a result, which the shadow records.
        tap(480, 602);
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
        tap(600, 602);
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
        tap(720, 252);
        run(0.5f);
        assertTrue(screen(), screen().startsWith("scene com.ixtevik.level.LevelMapScene"));
    }

    /** The stats of the levels before (10 enemies, 5 hidden blocks) count toward the achievements with this level's. */
    @Test
    public void theFlagCompletesTheLevelSavesItAndOpensTheNext() {
        play(1);
        // The seeded counts are added to this run's kills and finds before the achievements are
        // checked.
        activity.getSharedPreferences("stats", 0).edit().putInt("enemiesKilledGP", 10).putInt("hiddenBlocksGP", 5).commit();
        // The body position is in body units, not screen units. 2700 / 32f = 84.375, and y and an
        // angle of 0 are kept.
        level.player.body.setTransform(2700 / 32f, level.player.body.getPosition().y, 0);
        touch(MotionEvent.ACTION_DOWN, 280, 80);
        run(8);
        assertTrue(screen(), screen().contains("\"Level Complete!\""));
        // The saved result has the form WorldAndLevelMapTest reads, where "1200,3;" is shown as
        // three stars and 1200. Here that is score 0 and one star.
        assertEquals("0,1;", activity.getSharedPreferences("in_app_billing_prefs", 0).getString("points0", null));
        assertTrue(Games.Achievements.unlocked.contains(activity.getString(R.string.achievement_10_enemies_killed)));
        assertTrue(Games.Achievements.unlocked.contains(activity.getString(R.string.achievement_5_hidden_blocks_found)));
        // (800, 172) moves straight on to level 2.
        tap(800, 172);
        assertEquals(2, GameResources.getInstance().levelScene.levelNumber);
    }

    @Test
    public void backAndTheBackgroundPauseALevelAndResumeGoesOn() {
        play(1);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The 0.1 seconds let the engine add the pause overlay.
        run(0.1f);
        assertTrue(screen(), screen().contains("> child com.ixtevik.scene.PauseScene"));
        int time = level.timeLeft;
        run(3);
        // While paused, three seconds leave the clock exactly where it was.
        assertEquals(time, level.timeLeft);
        tap(480, 332);
        assertFalse(level.paused);
        run(2);
        assertTrue(level.timeLeft < time);
        // Stopping and restarting the activity takes it through the background and back. The level
        // returns paused, not running.
        controller.pause().stop();
        controller.restart().resume();
        run(0.1f);
        assertTrue(screen(), screen().contains("> child com.ixtevik.scene.PauseScene"));
    }
}
