// Stand-in for AndEngine's RenderSurfaceView (org.andengine.opengl.view.RenderSurfaceView), written from the game's calls: a plain view that passes touches to the engine.
package org.andengine.opengl.e;

public class e extends android.view.View {
    org.andengine.b.a_2 engine;

    public e(android.content.Context context) {
        super(context);
    }

    public void a(org.andengine.b.a_2 engine, f listener) { this.engine = engine; }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent m) {
        // Scales to a fixed 1200x704 scene, unlike AndEngine's camera.
        float sx = getWidth() > 0 ? 1200f / getWidth() : 1, sy = getHeight() > 0 ? 704f / getHeight() : 1;
        return engine != null && engine.touch(m.getActionMasked(), m.getX() * sx, 704 - m.getY() * sy);
    }
}
