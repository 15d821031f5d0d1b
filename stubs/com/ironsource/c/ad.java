// Stand-in for ironSource's banner layout (com.ironsource.c.ad), written from the game's calls: an empty view that shows nothing.
package com.ironsource.c;

import android.app.Activity;
import android.widget.FrameLayout;

public class ad extends FrameLayout {
    public ad(Activity activity, w size) {
        super(activity);
    }
}
