// Stand-in for AndEngine's SoundOptions (org.andengine.engine.options.SoundOptions), written from the game's calls.
package org.andengine.b.c;

public class g {
    public boolean a;
}
