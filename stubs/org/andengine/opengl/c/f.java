// Stand-in for AndEngine's TextureOptions (org.andengine.opengl.texture.TextureOptions), written from the game's calls.
package org.andengine.opengl.c;

public class f {
    public static final f b = new f(), f = new f();
}
