// Stand-in for AndEngine's BoundCamera (org.andengine.engine.camera.BoundCamera), written from the game's calls.
package org.andengine.b.a;

/**
 * The lower y bound stays 0 here, while AndEngine's BoundCamera also takes a minimum y.
 */
public class a_2 extends b_2 {
    boolean bounded;
    float xMin, xMax = 1200, yMax = 704;

    public a_2() {
        super(0, 0, 1200, 704);
    }

    public void a(boolean enabled) {
        bounded = enabled;
        a(cx, cy);
    }

    public void a(float xMin, float xMax, float yMax) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMax = yMax;
    }

    public float b() { return xMin; }

    public float c() { return xMax; }

    public float d() { return yMax; }

    public void a(float x, float y) {
        if (bounded) {
            x = xMax - xMin < w ? (xMin + xMax) / 2 : Math.max(xMin + w / 2, Math.min(x, xMax - w / 2));
            y = yMax < h ? yMax / 2 : Math.max(h / 2, Math.min(y, yMax - h / 2));
        }
        super.a(x, y);
    }
}
