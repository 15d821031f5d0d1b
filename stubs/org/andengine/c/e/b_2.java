// Stand-in for AndEngine's AnimationData (org.andengine.entity.sprite.AnimationData), written from the game's calls.
package org.andengine.c.e;

public class b_2 {
    long[] durations = {};
    int first, loops;

    public void a(long[] durations, int first, int last, int loops) {
        this.durations = durations;
        this.first = first;
        this.loops = loops;
    }
}
