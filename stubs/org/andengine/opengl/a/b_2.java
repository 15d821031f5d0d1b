// Stand-in for AndEngine's FontFactory (org.andengine.opengl.font.FontFactory), written from the game's calls (folded size of the plain font: 32).
package org.andengine.opengl.a;

public class b_2 {
    public static void a(String path) {}

    public static a_2 a(c manager, org.andengine.opengl.c.a.a.a_2 texture, android.content.res.AssetManager assets, String name, float size, float stroke) {
        return new a_2(size);
    }

    public static a_2 a(c manager, org.andengine.opengl.c.a.a.a_2 texture, android.content.res.AssetManager assets, String name) {
        return new a_2(32);
    }
}
