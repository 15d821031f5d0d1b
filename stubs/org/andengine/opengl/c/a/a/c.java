// Stand-in for AndEngine's BuildableBitmapTextureAtlas (org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas), written from the game's calls.
package org.andengine.opengl.c.a.a;

public class c {
    public final int width, height;
    public boolean built, loaded;

    public c(org.andengine.opengl.c.e manager, int width, int height, org.andengine.opengl.c.f options) {
        this.width = width;
        this.height = height;
    }

    /**
     * Only sets built; AndEngine's build packs sources and can throw.
     */
    public void a(org.andengine.opengl.c.a.b.a.b_2 builder) throws org.andengine.opengl.c.a.b.a.b_2.a_2 { built = true; }

    public void f() { loaded = true; }

    public void g() { loaded = false; }
}
