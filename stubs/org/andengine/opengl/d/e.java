// Stand-in for AndEngine's VertexBufferObjectManager (org.andengine.opengl.vbo.VertexBufferObjectManager), written from the game's calls.
package org.andengine.opengl.d;

public class e {
}
