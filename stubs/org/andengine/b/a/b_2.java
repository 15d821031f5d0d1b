// Stand-in for AndEngine's Camera (org.andengine.engine.camera.Camera), written from the game's calls.
package org.andengine.b.a;

public class b_2 implements org.andengine.b.b.c {
    public org.andengine.b.a.a.a_2 o;
    public org.andengine.c.b_2 p;
    float cx, cy;
    final float w, h;

    public b_2(float x, float y, float width, float height) {
        w = width;
        h = height;
        cx = x + width / 2;
        cy = y + height / 2;
    }

    public float i() { return w; }

    public float j() { return h; }

    public float m() { return cx; }

    public float n() { return cy; }

    public void a(float x, float y) {
        cx = x;
        cy = y;
    }

    public void a(org.andengine.b.a.a.a_2 hud) { o = hud; }

    /**
     * Unlike AndEngine's Camera, this skips the HUD update; the engine stub's tick does it.
     */
    public void a_(float s) {
        if (p != null) {
            float[] c = ((org.andengine.c.a_2) p).engCenter();
            a(c[0], c[1]);
        }
    }

    public void y_() {}
}
