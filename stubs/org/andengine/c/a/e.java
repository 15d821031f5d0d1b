// Stand-in for AndEngine's base entity modifier (unnamed here), written from the game's calls: duration, easing, start and finish listeners.
package org.andengine.c.a;

public abstract class e implements h {
    final float duration;
    final h.a_2 listener;
    org.andengine.g.g.a.d ease;
    float time;
    boolean started, finished;

    e(float duration, h.a_2 listener) {
        this.duration = duration;
        this.listener = listener;
    }

    /** Advances by up to s seconds and returns the time used. */
    public float update(float s, org.andengine.c.a_2 item) {
        if (finished) return 0;
        if (!started) {
            started = true;
            begin(item);
            if (listener != null) listener.a(item);
        }
        float used = Math.max(0, Math.min(s, duration - time));
        time += used;
        float p = duration <= 0 ? 1 : time / duration;
        apply(item, ease == null ? p : ease.a(p));
        if (time >= duration) {
            finished = true;
            if (listener != null) listener.a(this, item);
        }
        return used;
    }

    void begin(org.andengine.c.a_2 item) {}

    void apply(org.andengine.c.a_2 item, float p) {}

    public void reset() {
        time = 0;
        started = finished = false;
    }

    public boolean isFinished() { return finished; }

    static float mix(float from, float to, float p) { return from + (to - from) * p; }
}
