// Stand-in for AndEngine's FillResolutionPolicy (org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy), written from the game's calls.
package org.andengine.b.c.a;

public class b_2 {
}
