// Stand-in for ironSource's capping manager (com.ironsource.c.i.b_2), written from the game's calls: nothing is capped.
package com.ironsource.c.i;

import android.app.Activity;
import com.ironsource.c.f.l;

public class b_2 {
    public static int b(Activity activity, l placement) { return 0; }
}
