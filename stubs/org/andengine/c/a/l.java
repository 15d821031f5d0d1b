// Stand-in for AndEngine's MoveYModifier (org.andengine.entity.modifier.MoveYModifier), written from the game's calls.
package org.andengine.c.a;

public class l extends e {
    final float from, to;

    public l(float d, float from, float to) {
        this(d, from, to, null, null);
    }

    public l(float d, float from, float to, h.a_2 l) {
        this(d, from, to, l, null);
    }

    public l(float d, float from, float to, org.andengine.g.g.a.d ease) {
        this(d, from, to, null, ease);
    }

    public l(float d, float from, float to, h.a_2 l, org.andengine.g.g.a.d ease) {
        super(d, l);
        this.from = from;
        this.to = to;
        this.ease = ease;
    }

    void apply(org.andengine.c.a_2 item, float p) { item.c(mix(from, to, p)); }
}
