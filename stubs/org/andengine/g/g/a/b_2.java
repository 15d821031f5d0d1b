// Stand-in for AndEngine's ease function (org.andengine.util.modifier.ease.*, which one is unknown), written from the game's calls: quadratic ease-out.
package org.andengine.g.g.a;

public class b_2 implements d {
    public static b_2 a;

    public float a(float p) { return p * (2 - p); }
}
