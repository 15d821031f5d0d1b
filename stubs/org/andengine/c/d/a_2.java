// Stand-in for AndEngine's IShape (org.andengine.entity.shape.IShape), written from the game's calls.
package org.andengine.c.d;

public interface a_2 extends org.andengine.c.b_2, org.andengine.c.c.d {
    float C();

    float E();

    void a(org.andengine.opengl.util.c gl, org.andengine.b.a.b_2 camera);
}
