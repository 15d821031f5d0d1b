// Stand-in for AndEngine's SoundManager (org.andengine.audio.sound.SoundManager), written from the game's calls.
package org.andengine.a.c;

public class c {
    public float volume = 1;

    public void a(float v) { volume = v; }
}
