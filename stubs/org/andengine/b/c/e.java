// Stand-in for AndEngine's RenderOptions (org.andengine.engine.options.RenderOptions), written from the game's calls.
package org.andengine.b.c;

public class e {
    public boolean a;
}
