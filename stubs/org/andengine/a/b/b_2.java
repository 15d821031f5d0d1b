// Stand-in for AndEngine's MusicFactory (org.andengine.audio.music.MusicFactory), written from the game's calls.
package org.andengine.a.b;

public class b_2 {
    static String base = "";

    /**
     * Skips AndEngine's trailing-slash check.
     */
    public static void a(String path) { base = path; }

    public static a_2 a(c manager, android.content.Context context, String name) throws java.io.IOException {
        return new a_2(manager, base + name);
    }
}
