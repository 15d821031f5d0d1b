// Stand-in for AndEngine's Font (org.andengine.opengl.font.Font), written from the game's calls: a size, no glyphs.
package org.andengine.opengl.a;

public class a_2 {
    public final float size;
    public boolean loaded;

    a_2(float size) { this.size = size; }

    public void c() { loaded = true; }
}
