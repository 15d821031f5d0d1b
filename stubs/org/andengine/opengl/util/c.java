// Stand-in for AndEngine's GLState (org.andengine.opengl.util.GLState), written from the game's calls: no rendering.
package org.andengine.opengl.util;

public class c {
    public b v = new b();

    public void a(float x, float y) {}

    public void c() {}
}
