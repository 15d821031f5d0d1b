// Stand-in for AndEngine's IRendererListener (org.andengine.opengl.view.IRendererListener), written from the game's calls.
package org.andengine.opengl.e;

public interface f {
}
