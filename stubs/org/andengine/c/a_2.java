// Stand-in for AndEngine's Entity (org.andengine.entity.Entity), written from the game's calls: AnchorCenter coordinates (centre anchor, y up).
package org.andengine.c;

import java.util.ArrayList;

public class a_2 implements b_2 {
    public float mX, mY, mW, mH, mRot, mSX = 1, mSY = 1, mAlpha = 1, mRCY = .5f, mSCY = .5f;
    public final org.andengine.g.a.c.a_2 mColor = new org.andengine.g.a.c.a_2(1, 1, 1, 1);
    public boolean mVisible = true, mIgnore, mCull, mDisposed;
    public int mZ;
    public a_2 mParent;
    public final ArrayList<a_2> mChildren = new ArrayList<>();
    public final ArrayList<org.andengine.b.b.c> mHandlers = new ArrayList<>();
    public final ArrayList<org.andengine.c.a.e> mMods = new ArrayList<>();

    public a_2() {}

    public a_2(float x, float y) { mX = x; mY = y; }

    public float z() { return mX; }

    public float A() { return mY; }

    public float B() { return mW; }

    public float C() { return mW * mSX; }

    public float D() { return mH; }

    public float E() { return mH * mSY; }

    public float G() { return mRot; }

    public void H() { mRCY = 0; }

    public float I() { return mSY; }

    public void J() { mSCY = 0; }

    public org.andengine.g.a.c.a_2 L() { return mColor; }

    public int M() { return mChildren.size(); }

    public void N() {
        for (a_2 c : mChildren) c.mParent = null;
        mChildren.clear();
    }

    public void P() { mHandlers.clear(); }

    public void Q() { mMods.clear(); }

    public void U() { mDisposed = true; }

    public boolean B_() {
        if (mParent == null) return false;
        mParent.mChildren.remove(this);
        mParent = null;
        return true;
    }

    public void v() { mCull = true; }

    public void b(float x) { mX = x; }

    public void c(float y) { mY = y; }

    public void b(float x, float y) { mX = x; mY = y; }

    public void f(float r) { mRot = r; }

    public void g(float s) { mSX = s; }

    public void h(float s) { mSY = s; }

    public void i(float s) { mSX = mSY = s; }

    /**
     * Alpha is kept apart from mColor's alpha here, while AndEngine's Entity stores alpha in its
     * colour, so there setting either one changes both.
     */
    public void j(float a) { mAlpha = a; }

    public void b(boolean v) { mVisible = v; }

    public void c(boolean v) { mIgnore = v; }

    public void b(int z) { mZ = z; }

    public void a(org.andengine.g.a.c.a_2 c) { mColor.engSet(c.mR, c.mG, c.mB, c.mA); }

    public void a(float r, float g, float b) { mColor.engSet(r, g, b, mColor.mA); }

    public void c(b_2 child) {
        a_2 e = (a_2) child;
        if (e.mParent != null) throw new IllegalStateException("entity already has a parent");
        e.mParent = this;
        mChildren.add(e);
    }

    public b_2 c(int index) { return mChildren.get(index); }

    public void a(org.andengine.b.b.c handler) { mHandlers.add(handler); }

    public void a(org.andengine.c.a.h modifier) { mMods.add((org.andengine.c.a.e) modifier); }

    /**
     * Compares axis-aligned scene boxes, so rotated shapes may collide here where AndEngine's
     * vertex-based shape check finds no overlap.
     */
    public boolean a(b_2 other) {
        if (!(other instanceof a_2)) return false;
        float[] p = engBox(), q = ((a_2) other).engBox();
        return p[0] <= q[2] && q[0] <= p[2] && p[1] <= q[3] && q[1] <= p[3];
    }

    public boolean a(org.andengine.b.a.b_2 cam) {
        float[] p = engBox();
        float x = cam.m() - cam.i() / 2, y = cam.n() - cam.j() / 2;
        return p[2] < x || p[0] > x + cam.i() || p[3] < y || p[1] > y + cam.j();
    }

    public void a(float s) {
        for (org.andengine.c.a.e m : new ArrayList<>(mMods)) {
            if (!mMods.contains(m)) continue;
            m.update(s, this);
            if (m.isFinished()) mMods.remove(m);
        }
        for (org.andengine.b.b.c u : new ArrayList<>(mHandlers)) if (mHandlers.contains(u)) u.a_(s);
        for (a_2 c : new ArrayList<>(mChildren)) if (c.mParent == this) c.engTick(s);
    }

    /**
     * These three GL-and-camera hooks are empty, so nothing is rendered, unlike AndEngine's
     * Entity.
     */
    public void a(org.andengine.opengl.util.c gl, org.andengine.b.a.b_2 cam) {}

    public void a_(org.andengine.opengl.util.c gl, org.andengine.b.a.b_2 cam) {}

    public void b(org.andengine.opengl.util.c gl, org.andengine.b.a.b_2 cam) {}

    /** onUpdate: the managed update unless updates are ignored. */
    public void engTick(float s) { if (!mIgnore) a(s); }

    /** Local (origin at the bottom-left) to scene coordinates, as {a, b, c, d, tx, ty}. */
    public float[] engMatrix() {
        float w = mW, h = mH, r = (float) Math.toRadians(-mRot), c = (float) Math.cos(r), s = (float) Math.sin(r);
        float qx = w * .5f * (1 - mSX) - w * .5f, qy = h * mSCY * (1 - mSY) - h * mRCY;
        float[] m = {c * mSX, s * mSX, -s * mSY, c * mSY, c * qx - s * qy + mX, s * qx + c * qy + h * mRCY + mY - h * .5f};
        if (mParent == null) return m;
        float[] p = mParent.engMatrix();
        return new float[] {p[0] * m[0] + p[2] * m[1], p[1] * m[0] + p[3] * m[1], p[0] * m[2] + p[2] * m[3], p[1] * m[2] + p[3] * m[3],
                p[0] * m[4] + p[2] * m[5] + p[4], p[1] * m[4] + p[3] * m[5] + p[5]};
    }

    /** Scene-space axis-aligned box {x0, y0, x1, y1}. */
    public float[] engBox() {
        float[] m = engMatrix(), b = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int k = 0; k < 4; k++) {
            float lx = (k & 1) * mW, ly = (k >> 1) * mH, x = m[0] * lx + m[2] * ly + m[4], y = m[1] * lx + m[3] * ly + m[5];
            b[0] = Math.min(b[0], x); b[1] = Math.min(b[1], y); b[2] = Math.max(b[2], x); b[3] = Math.max(b[3], y);
        }
        return b;
    }

    public float[] engCenter() {
        float[] m = engMatrix();
        return new float[] {m[0] * mW / 2 + m[2] * mH / 2 + m[4], m[1] * mW / 2 + m[3] * mH / 2 + m[5]};
    }

    /** Scene to local coordinates, or null when the entity is collapsed. */
    public float[] engLocal(float x, float y) {
        float[] m = engMatrix();
        float det = m[0] * m[3] - m[1] * m[2];
        if (det == 0) return null;
        x -= m[4];
        y -= m[5];
        return new float[] {(m[3] * x - m[2] * y) / det, (m[0] * y - m[1] * x) / det};
    }

    /** One line for this entity, then its visible children (by z-index), indented. */
    public void engDescribe(StringBuilder s, String indent) {
        if (!mVisible) return;
        if (indent.length() > 0 || !(this instanceof org.andengine.c.c.e)) {
            Class<?> k = getClass();
            while (!k.getName().startsWith("org.andengine.")) k = k.getSuperclass();
            String own = getClass().getName();
            s.append(indent).append(engKind(k));
            if (k != getClass()) s.append('(').append(own.substring(own.lastIndexOf('.') + 1)).append(')');
            float[] c = engCenter();
            s.append(String.format(" %.0f,%.0f %.0fx%.0f", c[0], c[1], mW * mSX, mH * mSY)).append(engInfo());
            if (mAlpha < 1) s.append(" alpha ").append(mAlpha);
            if (mIgnore) s.append(" frozen");
            s.append('\n');
        }
        ArrayList<a_2> kids = new ArrayList<>(mChildren);
        kids.sort((p, q) -> Integer.compare(p.mZ, q.mZ));
        for (a_2 c : kids) c.engDescribe(s, indent + "  ");
    }

    protected String engInfo() { return ""; }

    static String engKind(Class<?> k) {
        String[] n = {"c.a_2", "Entity", "c.e.e", "Sprite", "c.e.f", "TiledSprite", "c.e.a_2", "AnimatedSprite", "c.e.c", "ButtonSprite",
                "c.f.b_2", "Text", "c.b.b_2", "Rectangle", "c.b.a_2", "Line", "c.c.e", "Scene", "b.a.a.a_2", "HUD"};
        for (int x = 0; x < n.length; x += 2) if (k.getName().equals("org.andengine." + n[x])) return n[x + 1];
        return k.getName();
    }
}
