// Stand-in for AndEngine's AudioOptions (org.andengine.engine.options.AudioOptions), written from the game's calls.
package org.andengine.b.c;

public class a_2 {
    public final g a = new g();
    public final d b = new d();
}
