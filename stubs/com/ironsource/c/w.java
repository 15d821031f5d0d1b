// Stand-in for ironSource's banner size (com.ironsource.c.w), written from the game's calls.
package com.ironsource.c;

public class w {
    public static final w d = new w();
}
