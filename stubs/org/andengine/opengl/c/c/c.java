// Stand-in for AndEngine's ITiledTextureRegion (org.andengine.opengl.texture.region.ITiledTextureRegion), written from the game's calls.
package org.andengine.opengl.c.c;

public interface c extends b_2 {
}
