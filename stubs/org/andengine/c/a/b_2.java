// Stand-in for AndEngine's ColorModifier (org.andengine.entity.modifier.ColorModifier), written from the game's calls (duration folded: 0.1 s).
package org.andengine.c.a;

public class b_2 extends e {
    final float r0, g0, b0, r1, g1, b1;

    public b_2(org.andengine.g.a.c.a_2 from, org.andengine.g.a.c.a_2 to) {
        super(0.1f, null);
        r0 = from.mR; g0 = from.mG; b0 = from.mB;
        r1 = to.mR; g1 = to.mG; b1 = to.mB;
    }

    void apply(org.andengine.c.a_2 item, float p) { item.a(mix(r0, r1, p), mix(g0, g1, p), mix(b0, b1, p)); }
}
