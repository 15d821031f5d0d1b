// Stand-in for AndEngine's Shape (org.andengine.entity.shape.Shape), written from the game's calls.
package org.andengine.c.d;

public abstract class b_2 extends org.andengine.c.a_2 implements a_2 {
    public final org.andengine.opengl.d.e mVbom;

    public b_2(float x, float y, float w, float h, org.andengine.opengl.d.e vbom) {
        super(x, y);
        mW = w;
        mH = h;
        mVbom = vbom;
    }

    public org.andengine.opengl.d.a_2 A_() { return () -> mVbom; }

    public boolean a(org.andengine.e.b.a_2 event, float x, float y) { return false; }
}
