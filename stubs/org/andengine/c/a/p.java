// Stand-in for AndEngine's SequenceEntityModifier (org.andengine.entity.modifier.SequenceEntityModifier), written from the game's calls.
package org.andengine.c.a;

public class p extends e {
    final h[] parts;
    int at;

    public p(h... parts) {
        super(0, null);
        this.parts = parts;
    }

    public float update(float s, org.andengine.c.a_2 item) {
        float used = 0;
        while (at < parts.length) {
            e part = (e) parts[at];
            used += part.update(s - used, item);
            if (!part.finished) break;
            at++;
            if (s - used <= 0) break;
        }
        finished = at >= parts.length;
        return used;
    }

    public void reset() {
        at = 0;
        finished = false;
        for (h x : parts) ((e) x).reset();
    }
}
