// Stand-in for AndEngine's BitmapTextureAtlas (org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas), written from the game's calls.
package org.andengine.opengl.c.a.a;

public class a_2 {
    public final int width, height;
    public boolean loaded;

    public a_2(org.andengine.opengl.c.e manager, int width, int height, org.andengine.opengl.c.f options) {
        this.width = width;
        this.height = height;
    }

    public void f() { loaded = true; }

    public void g() { loaded = false; }
}
