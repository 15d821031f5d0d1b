// Stand-in for AndEngine's FontManager (org.andengine.opengl.font.FontManager), written from the game's calls.
package org.andengine.opengl.a;

public class c {
}
