// Stand-in for AndEngine's Line (org.andengine.entity.primitive.Line), written from the game's calls.
package org.andengine.c.b;

public class a_2 extends org.andengine.c.d.b_2 {
    public a_2(float x1, float y1, float x2, float y2, float lineWidth, org.andengine.opengl.d.e vbom) {
        super(0, 0, 0, 0, vbom);
        // lineWidth is ignored here, while AndEngine's Line keeps it.
        a(x1, y1, x2, y2);
    }

    public void a(float x1, float y1, float x2, float y2) {
        b((x1 + x2) / 2, (y1 + y2) / 2);
        mW = Math.abs(x2 - x1);
        mH = Math.abs(y2 - y1);
    }
}
