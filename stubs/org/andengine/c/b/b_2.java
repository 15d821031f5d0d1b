// Stand-in for AndEngine's Rectangle (org.andengine.entity.primitive.Rectangle), written from the game's calls.
package org.andengine.c.b;

public class b_2 extends org.andengine.c.d.b_2 {
    public b_2(float x, float y, float w, float h, org.andengine.opengl.d.e vbom) {
        super(x, y, w, h, vbom);
    }
}
