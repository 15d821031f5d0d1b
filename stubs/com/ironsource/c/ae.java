// Stand-in for ironSource's IronSourceObject (com.ironsource.c.ae) and the parts the game reaches into, written from the game's calls.
package com.ironsource.c;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import com.ironsource.c.d.c;
import com.ironsource.c.d.d;
import com.ironsource.c.f.l;

/**
 * Initializing only stores the activity here and contacts no ad server, unlike ironSource. A
 * rewarded video shown through ProgRvManager passes its placement name to av, which fires the
 * reward callbacks at once.
 */
public class ae {
    private static final ae instance = new ae();
    public final Logger d_3 = new Logger();
    public final Listeners e_3 = new Listeners();
    public BannerManager c_3 = new BannerManager();
    public Activity g_3;
    public boolean i_3, o_2;
    public ProgRvManager m;
    public av a = new av();
    private final l placement = new l("DefaultRewardedVideo");

    public static ae a() { return instance; }

    public static String a(String placementName, int cappingStatus) {
        return cappingStatus == 0 ? null : "Placement " + placementName + " is capped";
    }

    public void a(Activity activity, String appKey, ac.a_2[] adUnits) { g_3 = activity; }

    public void a(ad banner, String placementName) {}

    public boolean j() { return true; }

    public l i() { return placement; }

    public l c(String placementName) { return placement.b.equals(placementName) ? placement : null; }

    public static class Logger {
        public void a(d.a_2 tag, String message, int level) { Log.d("ironSource", tag + " " + message); }

        public void a(d.a_2 tag, String message, Throwable t) { Log.w("ironSource", tag + " " + message, t); }
    }

    public static class Listeners {
        public RewardedVideoListener a;
        public InterstitialListener b;

        public void e(c error) {
            if (a != null) a.onRewardedVideoAdShowFailed(error);
        }
    }

    public static class BannerManager {
        public Boolean c_3;

        public void a(ad banner) {
            if (banner.getParent() != null) ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    public static class ProgRvManager {
        public void a(l placement) { instance.a.a(placement.b); }
    }
}
