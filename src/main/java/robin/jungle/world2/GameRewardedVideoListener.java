/*
 * Handles rewarded-video callbacks, where only the reward callback acts. It adds 50 to the stored
 * coinsCollectedGP total and 1 to today's count in the stats preferences. It then updates
 * whichever of the running level, the store and the coin view exist.
 */
package robin.jungle.world2;

import com.ironsource.c.RewardedVideoListener;
import com.ixtevik.core.GameResources;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import util.StatsStore;

// A watched video gives 50 coins and counts towards the day's limit the store checks.
public final class GameRewardedVideoListener implements RewardedVideoListener {
    final GameActivity activity;

    GameRewardedVideoListener(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * The key holds today's local midnight in epoch milliseconds, so each new day gets a new key
     * whose count starts at 0 through getInt's default.
     */
    public static String todayCountKey() {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return String.format(Locale.US, "watchRewardedVideoCount-%d", new Object[]{calendar.getTimeInMillis()});
    }

    @Override
    public final void onRewardedVideoAdRewarded(com.ironsource.c.f.l placement) {
        StatsStore stats = StatsStore.getInstance(activity);
        String countKey = todayCountKey();
        // Both counters are read, incremented and written through one editor; apply() stores them
        // asynchronously.
        stats.edit().putInt("coinsCollectedGP", stats.getInt("coinsCollectedGP") + 50).putInt(countKey, stats.getInt(countKey) + 1).apply();
        GameResources resources = GameResources.getInstance();
        // The level's own coin counter is raised only while a level scene exists and is not
        // closed, so its display shows the 50 at once.
        if (resources.levelScene != null && !resources.gameSceneClosed) {
            resources.levelScene.coins += 50;
            resources.levelScene.updateCoins();
        }
        if (resources.storeScene != null) {
            resources.storeScene.refreshCoins();
        }
        if (resources.coinsView != null) {
            resources.coinsView.refresh();
        }
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAdShowFailed(com.ironsource.c.d.c error) {
    }
}
