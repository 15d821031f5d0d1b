// Stand-in for ironSource's IronSource facade (com.ironsource.c.ac), written from the game's calls: interstitials load and show at once.
package com.ironsource.c;

public class ac {
    public enum a_2 { BANNER, INTERSTITIAL, REWARDED_VIDEO }

    public static void a() {
        InterstitialListener listener = ae.a().e_3.b;
        if (listener != null) listener.onInterstitialAdReady();
    }

    public static void b() {
        InterstitialListener listener = ae.a().e_3.b;
        if (listener != null) {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdClosed();
        }
    }
}
