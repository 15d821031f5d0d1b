/*
 * Wrapper over the in_app_billing_prefs preferences, the file WorldSelectScene reads
 * world_unlocked flags from. It reads strings and booleans and hands out an editor.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    private final SharedPreferences prefs;

    private PrefsStore(Context context) {
        prefs = context.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(Context context) {
        return new PrefsStore(context);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * A key that was never written reads as false, so a flag stays off until it is stored as true.
     */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }
}
