// Stand-in for AndEngine's WakeLockOptions (org.andengine.engine.options.WakeLockOptions), written from the game's calls.
package org.andengine.b.c;

public enum i {
    SCREEN_ON
}
