// Stand-in for AndEngine's AnimatedSprite (org.andengine.entity.sprite.AnimatedSprite), written from the game's calls: aF is "animation running".
package org.andengine.c.e;

public class a_2 extends f {
    public boolean aF;
    public b_2 aG = new b_2();
    a_3 mListener;
    long mElapsed;
    int mFrame, mLoopsLeft;
    boolean mStarted;

    public a_2(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
        super(x, y, region, vbom);
    }

    public void a(long frameMs) {
        long[] d = new long[ac()];
        java.util.Arrays.fill(d, frameMs);
        a(d, 0, d.length - 1, true, null);
    }

    public void a(long[] durations, a_3 listener) { a(durations, 0, durations.length - 1, true, listener); }

    public void b(long[] durations, a_3 listener) { a(durations, 0, durations.length - 1, false, listener); }

    public void a(long[] durations, int first, int last, boolean loop) { a(durations, first, last, loop, null); }

    public void a(long[] durations, int first, int last, boolean loop, a_3 listener) {
        aG.a(durations, first, last, loop ? -1 : 0);
        a(listener);
    }

    public void a(a_3 listener) {
        mListener = listener;
        mElapsed = 0;
        mLoopsLeft = aG.loops;
        mStarted = false;
        mFrame = frameAt(0);
        aM = aG.first + mFrame;
        aF = true;
    }

    public void d(int tile) {
        aF = false;
        aM = tile;
    }

    int frameAt(long t) {
        long[] d = aG.durations;
        for (int k = 0; k < d.length; k++) if ((t -= d[k]) < 0) return k;
        return Math.max(0, d.length - 1);
    }

    public void a(float s) {
        super.a(s);
        if (!aF) return;
        a_3 l = mListener;
        if (!mStarted) {
            mStarted = true;
            if (l != null) l.a();
            if (!aF) return;
        }
        long total = 0;
        for (long x : aG.durations) total += x;
        if (total <= 0) return;
        // Elapsed time is rounded to whole milliseconds here, while AndEngine's AnimatedSprite
        // adds up elapsed nanoseconds, so frames only a few milliseconds long advance less
        // precisely.
        mElapsed += Math.round(s * 1000);
        while (mElapsed >= total) {
            mElapsed -= total;
            if (mLoopsLeft == 0) {
                aF = false;
                aM = aG.first + aG.durations.length - 1;
                if (l != null) {
                    l.b();
                    l.c();
                }
                return;
            }
            if (mLoopsLeft > 0) mLoopsLeft--;
            if (l != null) l.b();
            if (!aF || l != mListener) return;
        }
        int frame = frameAt(mElapsed);
        if (frame != mFrame) {
            mFrame = frame;
            aM = aG.first + frame;
            if (l != null) l.a(frame);
        }
    }

    public interface a_3 {
        void a();

        void a(int frame);

        void b();

        void c();
    }
}
