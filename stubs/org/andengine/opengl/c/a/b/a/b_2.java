// Stand-in for AndEngine's ITextureAtlasBuilder (org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder), written from the game's calls.
package org.andengine.opengl.c.a.b.a;

public interface b_2 {
    class a_2 extends Exception {
    }
}
