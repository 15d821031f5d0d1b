// Stand-in for AndEngine's TextOptions (org.andengine.entity.text.TextOptions), written from the game's calls.
package org.andengine.c.f;

public class c {
    public final org.andengine.g.a.a.a_2 a;

    public c(org.andengine.g.a.a.a_2 align) { a = align; }
}
