// Stand-in for ironSource's rewarded-video listener wrapper (com.ironsource.c.au), written from the game's calls.
package com.ironsource.c;

public class au {
    private static final au instance = new au();
    public RewardedVideoListener listener;

    public static au a() { return instance; }

    public void a(RewardedVideoListener listener) { this.listener = listener; }
}
