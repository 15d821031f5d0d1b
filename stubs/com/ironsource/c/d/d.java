// Stand-in for ironSource's logger tags (com.ironsource.c.d.d), written from the game's calls.
package com.ironsource.c.d;

public class d {
    public enum a_2 { API, INTERNAL }
}
