// Stand-in for Facebook's AppEventsLogger (com.facebook.appevents.g_2), written from the game's calls: it takes events and sends nothing.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class g_2 {
    public final h a = new h();

    public static g_2 a(Context context) { return new g_2(); }

    public void a(String eventName, Bundle params) {}
}
