// Stand-in for ironSource's context provider (com.ironsource.c.i.c) with its lifecycle adapters, written from the game's calls.
package com.ironsource.c.i;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class c {
    private static final c instance = new c();
    public Activity a;
    public final Map<String, a_2> b = new HashMap<>();

    public static c a() { return instance; }

    public void a(Activity activity) { a = activity; }

    public interface a_2 {
        void onPause(Activity activity);
        void onResume(Activity activity);
    }
}
