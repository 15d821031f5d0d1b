/*
 * Wrapper over the private stats preferences file, where the rewarded-video listener keeps its
 * coin total and daily counts.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

public final class StatsStore {
    public final SharedPreferences prefs;

    private StatsStore(Context context) {
        prefs = context.getSharedPreferences("stats", Context.MODE_PRIVATE);
    }

    public static StatsStore getInstance(Context context) {
        return new StatsStore(context);
    }

    /**
     * A missing key reads as 0, so a counter starts from zero on its first increment.
     */
    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }
}
