// Stand-in for ironSource's callback throttler (com.ironsource.c.o), written from the game's calls.
package com.ironsource.c;

public class o {
    private static final o instance = new o();
    public InterstitialListener a;

    public static o a() { return instance; }
}
