// Stand-in for AndEngine's LoopEntityModifier (org.andengine.entity.modifier.LoopEntityModifier), written from the game's calls.
package org.andengine.c.a;

public class i extends e {
    final e child;
    final int count;
    int done;

    public i(h m) {
        this(m, -1, null);
    }

    public i(h m, int count) {
        this(m, count, null);
    }

    public i(h m, int count, h.a_2 l) {
        super(0, l);
        child = (e) m;
        this.count = count;
    }

    public float update(float s, org.andengine.c.a_2 item) {
        if (finished) return 0;
        if (!started) {
            started = true;
            if (listener != null) listener.a(item);
        }
        float used = 0;
        while (true) {
            float u = child.update(s - used, item);
            used += u;
            if (!child.finished) break;
            if (count >= 0 && ++done >= count) {
                finished = true;
                if (listener != null) listener.a(this, item);
                break;
            }
            child.reset();
            if (s - used <= 0 || u <= 0) break;
        }
        return used;
    }

    public void reset() {
        super.reset();
        child.reset();
        done = 0;
    }
}
