// Stand-in for AndEngine's Music (org.andengine.audio.music.Music), written from the game's calls: keeps its state, plays nothing.
package org.andengine.a.b;

public class a_2 {
    public final c manager;
    public final String path;
    public boolean playing, paused, looping;

    a_2(c manager, String path) {
        this.manager = manager;
        this.path = path;
    }

    public void a(boolean loop) { looping = loop; }

    public void e() { playing = true; paused = false; }

    public void f() { if (playing) { playing = false; paused = true; } }

    public void g() { if (paused) { playing = true; paused = false; } }

    public void l() {}
}
