// Stand-in for AndEngine's ScreenOrientation (org.andengine.engine.options.ScreenOrientation), written from the game's calls.
package org.andengine.b.c;

public enum f {
    LANDSCAPE_SENSOR
}
