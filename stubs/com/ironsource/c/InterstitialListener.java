// Stand-in for ironSource's interstitial listener interface (never named by the game), with the callbacks this stand-in makes.
package com.ironsource.c;

public interface InterstitialListener {
    void onInterstitialAdReady();
    void onInterstitialAdOpened();
    void onInterstitialAdClosed();
}
