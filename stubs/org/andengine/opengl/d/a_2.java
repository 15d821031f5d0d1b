// Stand-in for AndEngine's IVertexBufferObject (org.andengine.opengl.vbo.IVertexBufferObject), written from the game's calls.
package org.andengine.opengl.d;

public interface a_2 {
    e g();
}
