// Stand-in for AndEngine's FixedStepEngine (org.andengine.engine.FixedStepEngine), written from the game's calls.
package org.andengine.b;

public class b_2 extends a_2 {
    /**
     * Takes no step rate.
     */
    public b_2(org.andengine.b.c.c options) {
        super(options);
    }
}
