// Stand-in for ironSource's interstitial listener wrapper (com.ironsource.c.y), written from the game's calls.
package com.ironsource.c;

public class y {
    private static final y instance = new y();
    public InterstitialListener listener;

    public static y a() { return instance; }

    public void a(InterstitialListener listener) { this.listener = listener; }
}
