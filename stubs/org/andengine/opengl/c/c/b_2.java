// Stand-in for AndEngine's ITextureRegion (org.andengine.opengl.texture.region.ITextureRegion), written from the game's calls.
package org.andengine.opengl.c.c;

public interface b_2 {
    float b();

    float c();
}
