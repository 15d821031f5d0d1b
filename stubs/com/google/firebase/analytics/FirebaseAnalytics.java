// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), written from the game's calls: it takes events and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) { return instance; }

    public void logEvent(String name, Bundle params) {}

    public void setUserProperty(String name, String value) {}
}
