// Stand-in for AndEngine's IEaseFunction (org.andengine.util.modifier.ease.IEaseFunction), written from the game's calls.
package org.andengine.g.g.a;

public interface d {
    float a(float percentage);
}
