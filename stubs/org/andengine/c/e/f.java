// Stand-in for AndEngine's TiledSprite (org.andengine.entity.sprite.TiledSprite), written from the game's calls: aM is the shown tile.
package org.andengine.c.e;

public class f extends e {
    public int aM;

    public f(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
        super(x, y, region, vbom);
    }

    public int ac() { return mRegion instanceof org.andengine.opengl.c.c.f ? ((org.andengine.opengl.c.c.f) mRegion).cols * ((org.andengine.opengl.c.c.f) mRegion).rows : 1; }

    protected String engInfo() { return super.engInfo() + " tile " + aM; }
}
