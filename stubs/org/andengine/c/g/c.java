// Stand-in for AndEngine's FPSLogger (org.andengine.entity.util.FPSLogger), written from the game's calls: logs nothing.
package org.andengine.c.g;

public class c implements org.andengine.b.b.c {
    public void a_(float s) {}

    public void y_() {}
}
