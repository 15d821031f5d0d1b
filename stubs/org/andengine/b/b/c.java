// Stand-in for AndEngine's IUpdateHandler (org.andengine.engine.handler.IUpdateHandler), written from the game's calls.
package org.andengine.b.b;

public interface c {
    void a_(float secondsElapsed);

    void y_();
}
