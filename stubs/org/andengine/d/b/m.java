// Stand-in for AndEngine's TMXTileSet (org.andengine.extension.tmx.TMXTileSet): b = the tileset's texture.
package org.andengine.d.b;

public class m {

    public final org.andengine.opengl.c.a.a.a_2 b;

    m(int width, int height) {
        b = new org.andengine.opengl.c.a.a.a_2((org.andengine.opengl.c.e) null, width, height, (org.andengine.opengl.c.f) null);
    }
}
