// Stand-in for AndEngine's MusicOptions (org.andengine.engine.options.MusicOptions), written from the game's calls.
package org.andengine.b.c;

public class d {
    public boolean a;
}
