// Stand-in for AndEngine's TouchOptions (org.andengine.engine.options.TouchOptions), written from the game's calls.
package org.andengine.b.c;

public class h {
    public boolean a;
}
