// Stand-in for AndEngine's IModifier (org.andengine.util.modifier.IModifier), written from the game's calls.
package org.andengine.g.g;

public interface g {
}
