// Stand-in for AndEngine's ScaleModifier (org.andengine.entity.modifier.ScaleModifier), written from the game's calls (folded: 0.1 s for x/y morphs, 1 s 0-to-1 for the eased zoom).
package org.andengine.c.a;

public class o extends e {
    final float fx, tx, fy, ty;

    public o(float d, float from, float to) {
        this(d, from, to, from, to);
    }

    public o(float fx, float tx, float fy, float ty) {
        // This stub fixes the duration at 0.1 s, while AndEngine's ScaleModifier takes one.
        this(0.1f, fx, tx, fy, ty);
    }

    public o(org.andengine.g.g.a.d ease) {
        this(1, 0, 1, 0, 1);
        this.ease = ease;
    }

    o(float d, float fx, float tx, float fy, float ty) {
        super(d, null);
        this.fx = fx;
        this.tx = tx;
        this.fy = fy;
        this.ty = ty;
    }

    void apply(org.andengine.c.a_2 item, float p) {
        item.g(mix(fx, tx, p));
        item.h(mix(fy, ty, p));
    }
}
