// Stand-in for AndEngine's TextureRegion (org.andengine.opengl.texture.region.TextureRegion), written from the game's calls: the size of its PNG asset.
package org.andengine.opengl.c.c;

public class d implements b_2 {
    public final String path;
    public final float width, height;

    public d(String path, float width, float height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public float b() { return width; }

    public float c() { return height; }
}
