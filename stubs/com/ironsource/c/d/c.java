// Stand-in for ironSource's error (com.ironsource.c.d.c), written from the game's calls.
package com.ironsource.c.d;

public class c {
    public final int code;
    public final String message;

    public c(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
