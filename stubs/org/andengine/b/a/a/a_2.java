// Stand-in for AndEngine's HUD (org.andengine.engine.camera.hud.HUD), written from the game's calls: a scene in camera view coordinates.
package org.andengine.b.a.a;

public class a_2 extends org.andengine.c.c.e {
}
