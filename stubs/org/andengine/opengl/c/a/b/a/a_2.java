// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder (org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder), written from the game's calls.
package org.andengine.opengl.c.a.b.a;

public class a_2 implements b_2 {
    public a_2(int spacing, int padding) {}
}
