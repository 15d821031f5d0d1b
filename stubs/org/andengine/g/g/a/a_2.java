// Stand-in for AndEngine's ease function (org.andengine.util.modifier.ease.*, which one is unknown), written from the game's calls: quadratic ease-in.
package org.andengine.g.g.a;

public class a_2 implements d {
    public static a_2 a;

    public float a(float p) { return p * p; }
}
