// Stand-in for AndEngine's TouchEvent (org.andengine.input.touch.TouchEvent), written from the game's calls: scene coordinates, MotionEvent actions.
package org.andengine.e.b;

public class a_2 {
    public final int action;
    public final float x, y;

    public a_2(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public float a() { return x; }

    public boolean e() { return action == android.view.MotionEvent.ACTION_DOWN; }

    public boolean f() { return action == android.view.MotionEvent.ACTION_UP; }

    public boolean g() { return action == android.view.MotionEvent.ACTION_MOVE; }

    public boolean h() { return action == android.view.MotionEvent.ACTION_CANCEL; }

    public boolean i() { return action == android.view.MotionEvent.ACTION_OUTSIDE; }
}
