// Stand-in for AndEngine's ITouchArea (org.andengine.entity.scene.ITouchArea), written from the game's calls.
package org.andengine.c.c;

public interface d {
    boolean a(org.andengine.e.b.a_2 event, float localX, float localY);
}
