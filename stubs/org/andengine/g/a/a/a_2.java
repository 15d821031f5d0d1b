// Stand-in for AndEngine's HorizontalAlign (org.andengine.util.adt.align.HorizontalAlign), written from the game's calls.
package org.andengine.g.a.a;

public enum a_2 {
    CENTER, LEFT
}
