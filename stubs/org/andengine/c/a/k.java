// Stand-in for AndEngine's MoveXModifier (org.andengine.entity.modifier.MoveXModifier), written from the game's calls.
package org.andengine.c.a;

public class k extends e {
    final float from, to;

    public k(float d, float from, float to, h.a_2 l) {
        super(d, l);
        this.from = from;
        this.to = to;
    }

    void apply(org.andengine.c.a_2 item, float p) { item.b(mix(from, to, p)); }
}
