/*
 * Checks the store overlay opened from the menu. openStore starts the game, waits out the splash
 * and taps the store button. Each test then taps items and reads the coin count from StatsStore,
 * and the latest toast after idling the main looper.
 */
package robin.jungle.world2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.robinjungle.superworld2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import util.StatsStore;

@RunWith(RobolectricTestRunner.class)
public class StoreTest extends GameDriver {

    void openStore() {
        startGame();
        run(3);
        tap(600, 220);
        assertTrue(screen(), screen().contains("> child com.ixtevik.level.StoreScene"));
    }

    int coins() {
        return StatsStore.getInstance(activity).getInt("coinsCollectedGP");
    }

    String toast() {
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aCoinItemIsBoughtWithCoinsUntilTheyRunOut() {
        openStore();
        tap(410, 250);
        // The first item costs 200 of the 500 starting coins. The next two taps take the remaining
        // 300, leaving 0.
        assertEquals(300, coins());
        assertTrue(activity.getSharedPreferences("in_app_billing_prefs", 0).getBoolean("mushroom", false));
        assertEquals(activity.getString(R.string.store_purchase_successfull), toast());
        tap(670, 250);
        tap(930, 250);
        assertEquals(0, coins());
        // With no coins, the same item leaves the count at 0 and gives the no-coins toast.
        tap(410, 250);
        assertEquals(0, coins());
        assertEquals(activity.getString(R.string.store_purchase_no_coins), toast());
    }

    @Test
    public void itemsForMoneyAreNotSoldWithoutTheStore() {
        openStore();
        tap(1150, 250);
        // This item is sold for money. With no billing store to buy through, it fails with an
        // error toast and the coins stay at 500.
        assertEquals(activity.getString(R.string.msg_inapp_purchase_error), toast());
        assertEquals(500, coins());
    }

    @Test
    public void rewardedVideosGiveCoinsUpToTheDailyCap() {
        openStore();
        tap(150, 250);
        assertEquals(550, coins());
        // The first video adds 50 coins and sets today's count to 1. Setting the count to 50 puts
        // it at the daily cap, so the next video adds nothing.
        String today = GameRewardedVideoListener.todayCountKey();
        assertEquals(1, StatsStore.getInstance(activity).getInt(today));
        StatsStore.getInstance(activity).edit().putInt(today, 50).apply();
        tap(150, 250);
        assertEquals(550, coins());
        assertEquals(activity.getString(R.string.msg_you_reached_the_reward_limit), toast());
    }
}
