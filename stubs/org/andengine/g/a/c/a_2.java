// Stand-in for AndEngine's Color (org.andengine.util.adt.color.Color), written from the game's calls.
package org.andengine.g.a.c;

public class a_2 {
    public static a_2 a = new a_2(1, 1, 1, 1), b = new a_2(0, 0, 0, 1), h = new a_2(1, 0, 1, 1), i = new a_2(0, 0, 0, 0);
    public float mR, mG, mB, mA;

    public a_2(float r, float g, float b, float a) { engSet(r, g, b, a); }

    public void engSet(float r, float g, float b, float a) {
        mR = r;
        mG = g;
        mB = b;
        mA = a;
    }
}
