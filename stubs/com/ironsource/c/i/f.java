// Stand-in for ironSource's error builder (com.ironsource.c.i.f), written from the game's calls.
package com.ironsource.c.i;

public class f {
    public static com.ironsource.c.d.c a(String message, String adUnit) { return new com.ironsource.c.d.c(-1, adUnit + ": " + message); }

    public static com.ironsource.c.d.c e(String message) { return new com.ironsource.c.d.c(-1, message); }
}
