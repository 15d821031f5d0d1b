/*
 * Checks the main menu reached after the splash. Each test calls toMenu, which starts the game,
 * checks the splash image, waits three seconds of game time and expects MainMenuScene. The test
 * then taps a menu button and checks the scene dump, a started intent, a saved setting or the
 * activity's finishing state.
 */
package robin.jungle.world2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.ixtevik.core.GameResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.Settings;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends GameDriver {

    void toMenu() {
        startGame();
        assertTrue(screen(), screen().startsWith("scene com.ixtevik.level.SplashScene"));
        assertTrue(screen().contains("gfx/splash.png"));
        run(3);
        assertTrue(screen(), screen().startsWith("scene com.ixtevik.level.MainMenuScene\n"));
    }

    @Test
    public void startShowsTheSplashThenTheMenuWithTheFirstLaunchCoins() {
        toMenu();
        assertTrue(screen().contains("gfx/menu/play_big.png"));
        // The coin label must read 500 on a first launch. The match also fixes the label's
        // position and size, so moving it breaks this test.
        assertTrue(screen().contains("Text 1010,650 72x40 \"500\""));
    }

    @Test
    public void optionsSaveAndApplyTheMusicVolume() {
        toMenu();
        tap(300, 90);
        assertTrue(screen(), screen().contains("> child com.ixtevik.dialog.OptionsScene"));
        float before = Settings.get(activity).getFloat("sound_music", -1);
        // Dragging the slider from x 520 to 700 at y 387 must change sound_music by more than
        // 0.01. The engine's value must then equal what was saved. The default of -1 only shows up
        // when the key is missing.
        touch(MotionEvent.ACTION_DOWN, 520, 387);
        touch(MotionEvent.ACTION_MOVE, 700, 387);
        touch(MotionEvent.ACTION_UP, 700, 387);
        float saved = Settings.get(activity).getFloat("sound_music", -1);
        assertNotEquals(before, saved, 0.01f);
        assertEquals(saved, engine.d().volume, 0.01f);
        // (600, 142) closes the options and leaves the menu current again.
        tap(600, 142);
        assertTrue(screen(), screen().startsWith("scene com.ixtevik.level.MainMenuScene\n"));
    }

    @Test
    public void storeAndMoreGamesOpenOverTheMenu() {
        toMenu();
        tap(600, 220);
        assertTrue(screen(), screen().contains("> child com.ixtevik.level.StoreScene"));
        // toMenu runs again so that the second check starts from the plain menu.
        toMenu();
        tap(600, 90);
        assertTrue(screen(), screen().contains("gfx/more_games_background.png"));
        tap(600, 352);
        assertTrue(screen(), screen().startsWith("scene com.ixtevik.level.MainMenuScene\n"));
    }

    @Test
    public void achievementsLeaderboardsAndRateOpenTheirScreens() {
        toMenu();
        tap(330, 400);
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
        tap(870, 400);
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
        tap(450, 90);
        // Rating uses a plain startActivity, not one for a result, so it is read with
        // getNextStartedActivity. Its data is the market details URI for this package.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
    }

    @Test
    public void aRewardedVideoAddsFiftyCoins() {
        toMenu();
        tap(750, 90);
        run(0.1f);
        // The video's reward lands within 0.1 seconds: 500 + 50 shows as 550.
        assertTrue(screen(), screen().contains("\"550\""));
    }

    @Test
    public void theOverlaysShareButtonSharesTheStorePage() {
        toMenu();
        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share intent arrives wrapped in a chooser, under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getPackageName()));
    }

    @Test
    public void exitClosesTheGame() {
        toMenu();
        tap(900, 90);
        assertTrue(activity.isFinishing());
    }
}
