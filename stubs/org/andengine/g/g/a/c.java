// Stand-in for AndEngine's ease function (org.andengine.util.modifier.ease.*, which one is unknown), written from the game's calls: cubic ease-out.
package org.andengine.g.g.a;

public class c implements d {
    public static c a;

    public float a(float p) { return 1 - (1 - p) * (1 - p) * (1 - p); }
}
