// Stand-in for AndEngine's MusicManager (org.andengine.audio.music.MusicManager), written from the game's calls.
package org.andengine.a.b;

public class c {
    public float volume = 1;

    public void a(float v) { volume = v; }
}
