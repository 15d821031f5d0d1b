/*
 * Wrapper over the private settings preferences file that reads floats with a default and hands
 * out its editor.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

public final class Settings {
    private final SharedPreferences prefs;

    private Settings(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a new wrapper, but all of them read and write the same stored file.
     */
    public static Settings get(Context context) {
        return new Settings(context);
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }
}
