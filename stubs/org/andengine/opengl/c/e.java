// Stand-in for AndEngine's TextureManager (org.andengine.opengl.texture.TextureManager), written from the game's calls.
package org.andengine.opengl.c;

public class e {
}
