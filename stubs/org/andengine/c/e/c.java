// Stand-in for AndEngine's ButtonSprite (org.andengine.entity.sprite.ButtonSprite), written from the game's calls: tile 0 normal, 1 pressed.
package org.andengine.c.e;

public class c extends f {
    public a_2 mClick;
    public boolean mPressed;

    public c(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
        super(x, y, region, vbom);
    }

    public void a(a_2 listener) { mClick = listener; }

    public boolean a(org.andengine.e.b.a_2 event, float x, float y) {
        boolean was = mPressed;
        if (event.e()) {
            mPressed = true;
        } else if (event.h() || event.i() || x < 0 || y < 0 || x > mW || y > mH) {
            mPressed = false;
        } else if (event.f() && mPressed) {
            mPressed = false;
            if (mClick != null) mClick.a(this, x, y);
        }
        // Only tiles 0 and 1 occur; AndEngine's ButtonSprite also has a disabled state, shown as
        // tile 2.
        if (was != mPressed) aM = mPressed && ac() > 1 ? 1 : 0;
        return true;
    }

    public interface a_2 {
        void a(c button, float x, float y);
    }
}
