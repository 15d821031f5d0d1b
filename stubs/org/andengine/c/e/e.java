// Stand-in for AndEngine's Sprite (org.andengine.entity.sprite.Sprite), written from the game's calls.
package org.andengine.c.e;

public class e extends org.andengine.c.d.b_2 {
    public final org.andengine.opengl.c.c.b_2 mRegion;
    public boolean mFlipped;

    public e(float x, float y, org.andengine.opengl.c.c.b_2 region, org.andengine.opengl.d.e vbom) {
        this(x, y, region.b(), region.c(), region, vbom);
    }

    public e(float x, float y, float w, float h, org.andengine.opengl.c.c.b_2 region, org.andengine.opengl.d.e vbom) {
        super(x, y, w, h, vbom);
        mRegion = region;
    }

    /**
     * Only stores the flag; AndEngine's Sprite also mirrors the texture coordinates.
     */
    public void d(boolean flipped) { mFlipped = flipped; }

    public boolean X() { return mFlipped; }

    protected String engInfo() {
        return " " + (mRegion instanceof org.andengine.opengl.c.c.d ? ((org.andengine.opengl.c.c.d) mRegion).path : mRegion) + (mFlipped ? " flipped" : "");
    }
}
