// Stand-in for AndEngine's TimerHandler (org.andengine.engine.handler.timer.TimerHandler), written from the game's calls.
package org.andengine.b.b.b;

public class b_2 implements org.andengine.b.b.c {
    public float a;
    final boolean autoReset;
    final a_2 callback;
    float elapsed;
    boolean fired;

    public b_2(float seconds, a_2 callback) {
        this(seconds, false, callback);
    }

    public b_2(float seconds, boolean autoReset, a_2 callback) {
        this.a = seconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    public void a_(float s) {
        if (fired) return;
        elapsed += s;
        while (!fired && elapsed >= a) {
            elapsed -= a;
            fired = !autoReset;
            callback.a(this);
            if (a <= 0) break;
        }
    }

    public void y_() {
        elapsed = 0;
        fired = false;
    }
}
