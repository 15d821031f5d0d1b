// Stand-in for AndEngine's RotationByModifier (org.andengine.entity.modifier.RotationByModifier), written from the game's calls.
package org.andengine.c.a;

public class n extends e {
    final float by;
    float start;

    public n(float d, float by) {
        super(d, null);
        this.by = by;
    }

    void begin(org.andengine.c.a_2 item) { start = item.G(); }

    void apply(org.andengine.c.a_2 item, float p) { item.f(start + by * p); }
}
