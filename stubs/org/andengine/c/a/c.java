// Stand-in for AndEngine's DelayModifier (org.andengine.entity.modifier.DelayModifier), written from the game's calls.
package org.andengine.c.a;

public class c extends e {
    public c(float d) {
        super(d, null);
    }

    public c(float d, h.a_2 l) {
        super(d, l);
    }
}
