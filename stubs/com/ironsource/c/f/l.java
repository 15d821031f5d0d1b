// Stand-in for ironSource's placement (com.ironsource.c.f.l), written from the game's calls.
package com.ironsource.c.f;

public class l {
    public String b;

    public l(String name) { b = name; }
}
