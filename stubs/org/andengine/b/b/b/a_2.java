// Stand-in for AndEngine's ITimerCallback (org.andengine.engine.handler.timer.ITimerCallback), written from the game's calls.
package org.andengine.b.b.b;

public interface a_2 {
    void a(b_2 timerHandler);
}
