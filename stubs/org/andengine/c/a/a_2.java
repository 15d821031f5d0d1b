// Stand-in for AndEngine's AlphaModifier (org.andengine.entity.modifier.AlphaModifier), written from the game's calls.
package org.andengine.c.a;

public class a_2 extends e {
    final float from, to;

    public a_2(float d, float from, float to) {
        this(d, from, to, null);
    }

    /**
     * Fixed 1-to-0 fade; AndEngine takes both values.
     */
    public a_2(float d, h.a_2 l) {
        this(d, 1, 0, l);
    }

    public a_2(float d, float from, float to, h.a_2 l) {
        super(d, l);
        this.from = from;
        this.to = to;
    }

    void apply(org.andengine.c.a_2 item, float p) { item.j(mix(from, to, p)); }
}
