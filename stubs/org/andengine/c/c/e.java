// Stand-in for AndEngine's Scene (org.andengine.entity.scene.Scene), written from the game's calls: child scenes, touch areas.
package org.andengine.c.c;

import java.util.ArrayList;

public class e extends org.andengine.c.a_2 {
    public boolean K = true, L;
    public org.andengine.c.c.b.a_2 mBackground;
    public final ArrayList<d> mTouchAreas = new ArrayList<>();
    e mChildScene, mParentScene;
    boolean mModalUpdate, mModalTouch;
    d mBound;

    public e() {}

    public void a(d area) { mTouchAreas.add(area); }

    public void a(org.andengine.c.c.b.a_2 background) { mBackground = background; }

    /**
     * modalDraw is ignored because nothing is drawn; AndEngine uses it to skip drawing this scene
     * beneath the child.
     */
    public void a(e child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
        p();
        child.mParentScene = this;
        mChildScene = child;
        mModalUpdate = modalUpdate;
        mModalTouch = modalTouch;
    }

    public void p() {
        if (mChildScene != null) mChildScene.mParentScene = null;
        mChildScene = null;
    }

    public void q() {
        mTouchAreas.clear();
        mBound = null;
    }

    public void r() {
        p();
        if (mParentScene != null) mParentScene.p();
    }

    public e engChild() { return mChildScene; }

    public void a(float s) {
        e child = mChildScene;
        if (child == null || !mModalUpdate) super.a(s);
        if (child != null) child.engTick(s);
    }

    public boolean a(org.andengine.e.b.a_2 event) {
        e child = mChildScene;
        if (child != null) {
            if (child.a(event)) return true;
            if (mModalTouch) return false;
        }
        if (L && !event.e() && mBound != null) {
            d bound = mBound;
            if (!event.g()) mBound = null;
            float[] p = bound instanceof org.andengine.c.a_2 ? ((org.andengine.c.a_2) bound).engLocal(event.x, event.y) : null;
            if (p != null && bound.a(event, p[0], p[1])) return true;
        }
        for (d area : new ArrayList<>(mTouchAreas)) {
            if (!(area instanceof org.andengine.c.a_2) || !mTouchAreas.contains(area)) continue;
            org.andengine.c.a_2 en = (org.andengine.c.a_2) area;
            float[] p = en.engLocal(event.x, event.y);
            if (p == null || p[0] < 0 || p[1] < 0 || p[0] > en.mW || p[1] > en.mH) continue;
            if (area.a(event, p[0], p[1])) {
                if (L && event.e()) mBound = area;
                return true;
            }
        }
        return false;
    }
}
