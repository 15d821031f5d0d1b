// Stand-in for AndEngine's Sound (org.andengine.audio.sound.Sound), written from the game's calls: keeps its state, plays nothing.
package org.andengine.a.c;

public class a_2 {
    public final c manager;
    public final String path;
    public boolean playing, looping;
    public int plays;

    a_2(c manager, String path) {
        this.manager = manager;
        this.path = path;
    }

    public void a(boolean loop) { looping = loop; }

    public void e() { playing = true; plays++; }

    public void h() { playing = false; }
}
