/*
 * Checks world selection and the level map. toWorldSelect starts the game, waits out the splash
 * and taps into WorldSelectScene. The tests unlock a world through the activity's purchase
 * listener, or seed saved results in preferences, before tapping.
 */
package robin.jungle.world2;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.IabResult;
import util.Purchase;

@RunWith(RobolectricTestRunner.class)
public class WorldAndLevelMapTest extends GameDriver {

    void toWorldSelect() {
        startGame();
        run(3);
        tap(600, 400);
        assertTrue(screen(), screen().startsWith("scene com.ixtevik.level.WorldSelectScene"));
    }

    @Test
    public void aLockedWorldOpensOnlyOnceItIsUnlocked() {
        toWorldSelect();
        tap(480, 460);
        assertTrue(screen(), screen().startsWith("scene com.ixtevik.level.WorldSelectScene"));
        // A purchase result with response 0 for the unlock_world_2 SKU unlocks world 2. The pause
        // and resume, followed by 0.1 seconds, let the scene show it before the second tap.
        activity.purchaseListener.onIabPurchaseFinished(new IabResult(0, "ok"), new Purchase("unlock_world_2"));
        controller.pause().resume();
        run(0.1f);
        tap(480, 460);
        assertTrue(screen(), screen().startsWith("scene com.ixtevik.level.LevelMapScene"));
        assertTrue(screen(), screen().contains("\"World 2\""));
    }

    @Test
    public void theLevelMapShowsResultsAndOpensOnlyTheNextLevel() {
        toWorldSelect();
        // "1200,3;" is one saved level result, a score of 1200 with three stars, drawn as "***
        // 1200".
        activity.getSharedPreferences("in_app_billing_prefs", 0).edit().putString("points0", "1200,3;").commit();
        tap(240, 460);
        assertTrue(screen(), screen().contains("\"*** 1200\""));
        // The tap at (600, 520) must leave the map current. The tap at (420, 520) must start a
        // level.
        tap(600, 520);
        assertTrue(screen(), screen().startsWith("scene com.ixtevik.level.LevelMapScene"));
        tap(420, 520);
        assertTrue(screen(), screen().startsWith("scene com.ixtevik.level.LevelScene"));
    }
}
