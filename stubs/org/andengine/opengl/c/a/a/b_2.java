// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (org.andengine.opengl.texture.atlas.bitmap), written from the game's calls: region sizes from the PNG header; a missing asset fails loudly.
package org.andengine.opengl.c.a.a;

import org.andengine.opengl.c.c.d;
import org.andengine.opengl.c.c.f;

public class b_2 {
    static String base = "";

    public static void a(String path) { base = path; }

    public static d a(a_2 atlas, android.content.Context context, String name) { return region(context, name); }

    public static d a(c atlas, android.content.Context context, String name) { return region(context, name); }

    public static f a(c atlas, android.content.Context context, String name, int cols, int rows) {
        d r = region(context, name);
        return new f(r.path, r.width, r.height, cols, rows);
    }

    static d region(android.content.Context context, String name) {
        String path = base + name;
        byte[] h = new byte[24];
        try (java.io.DataInputStream in = new java.io.DataInputStream(context.getAssets().open(path))) {
            in.readFully(h);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read asset " + path, e);
        }
        // Reads a PNG's IHDR width and height at bytes 16 and 20 without decoding the image;
        // AndEngine decodes the image and places it in the atlas.
        return new d(path, java.nio.ByteBuffer.wrap(h).getInt(16), java.nio.ByteBuffer.wrap(h).getInt(20));
    }
}
