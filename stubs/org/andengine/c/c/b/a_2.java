// Stand-in for AndEngine's Background (org.andengine.entity.scene.background.Background), written from the game's calls.
package org.andengine.c.c.b;

public class a_2 {
    public final org.andengine.g.a.c.a_2 color;

    public a_2(org.andengine.g.a.c.a_2 color) {
        this.color = color;
    }
}
