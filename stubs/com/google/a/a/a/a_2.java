// Stand-in for the games sample's BaseGameUtils (com.google.a.a.a.a_2), written from the game's calls: a failed connection cannot be resolved.
package com.google.a.a.a;

import android.app.Activity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class a_2 {
    /**
     * Shows no error dialog.
     */
    public static boolean a(Activity activity, GoogleApiClient client, ConnectionResult result, String fallbackMessage) { return false; }
}
