// Stand-in for AndEngine's TiledTextureRegion (org.andengine.opengl.texture.region.TiledTextureRegion), written from the game's calls: the PNG split in columns and rows.
package org.andengine.opengl.c.c;

public class f extends d implements c {
    public final int cols, rows;

    public f(String path, float width, float height, int cols, int rows) {
        super(path, width, height);
        this.cols = cols;
        this.rows = rows;
    }

    public float b() { return width / cols; }

    public float c() { return height / rows; }
}
