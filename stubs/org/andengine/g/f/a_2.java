// Stand-in for AndEngine's MathUtils (org.andengine.util.math.MathUtils), written from the game's calls.
package org.andengine.g.f;

public class a_2 {
    public static float b(float degrees) { return (float) Math.toRadians(degrees); }
}
