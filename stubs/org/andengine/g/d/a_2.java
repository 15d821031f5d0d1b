// Stand-in for AndEngine's Debug (org.andengine.util.debug.Debug), written from the game's calls.
package org.andengine.g.d;

public class a_2 {
    public static void b() {}
}
