// Stand-in for AndEngine's GLMatrixStack (org.andengine.opengl.util.GLMatrixStack), written from the game's calls: no rendering.
package org.andengine.opengl.util;

public class b {
    public void b() {}

    public void c() {}
}
