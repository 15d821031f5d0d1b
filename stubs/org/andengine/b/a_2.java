// Stand-in for AndEngine's Engine (org.andengine.engine.Engine), written from the game's calls: runs in game time, draws nothing.
package org.andengine.b;

import java.util.ArrayList;

/**
 * Nothing advances by itself: callers drive tick, touch and describe in place of AndEngine's
 * update thread, input and renderer.
 */
public class a_2 {
    public org.andengine.opengl.d.e h = new org.andengine.opengl.d.e();
    public org.andengine.opengl.c.e i = new org.andengine.opengl.c.e();
    public org.andengine.opengl.a.c j = new org.andengine.opengl.a.c();
    final org.andengine.b.a.b_2 camera;
    final org.andengine.a.c.c sounds = new org.andengine.a.c.c();
    final org.andengine.a.b.c musics = new org.andengine.a.b.c();
    final ArrayList<org.andengine.b.b.c> handlers = new ArrayList<>();
    final ArrayList<Runnable> runnables = new ArrayList<>();
    org.andengine.c.c.e scene;
    boolean running;

    public a_2(org.andengine.b.c.c options) {
        camera = options.e;
    }

    /**
     * Returns a manager even when the options leave sound off, unlike AndEngine, which throws
     * IllegalStateException.
     */
    public org.andengine.a.c.c c() { return sounds; }

    /**
     * The same holds for music, which AndEngine also refuses when it is not enabled.
     */
    public org.andengine.a.b.c d() { return musics; }

    public void a(org.andengine.b.b.c handler) { handlers.add(handler); }

    public void b(org.andengine.b.b.c handler) { handlers.remove(handler); }

    public synchronized void a(Runnable r) { runnables.add(r); }

    public void a(org.andengine.c.c.e s) { scene = s; }

    public org.andengine.c.c.e e() { return scene; }

    public void start() { running = true; }

    public void stop() { running = false; }

    /** One update step of the whole engine (while started): runnables, update handlers, scene, HUD, camera. */
    public void tick(float seconds) {
        if (!running) return;
        ArrayList<Runnable> todo;
        synchronized (this) {
            todo = new ArrayList<>(runnables);
            runnables.clear();
        }
        for (Runnable r : todo) r.run();
        for (org.andengine.b.b.c u : new ArrayList<>(handlers)) if (handlers.contains(u)) u.a_(seconds);
        if (scene != null) scene.engTick(seconds);
        if (camera.o != null) camera.o.engTick(seconds);
        camera.a_(seconds);
    }

    /** A touch at camera view coordinates (y up from the bottom edge): the HUD's touch areas first, then the scene. */
    public boolean touch(int action, float x, float y) {
        if (camera.o != null && camera.o.a(new org.andengine.e.b.a_2(action, x, y))) return true;
        float sx = x + camera.m() - camera.i() / 2, sy = y + camera.n() - camera.j() / 2;
        return scene != null && scene.a(new org.andengine.e.b.a_2(action, sx, sy));
    }

    /** The printout that replaces the renderer: scenes, camera, HUD and every visible entity. */
    public String describe() {
        StringBuilder s = new StringBuilder("scene");
        for (org.andengine.c.c.e c = scene; c != null; c = c.engChild()) s.append(c == scene ? " " : " > child ").append(c.getClass().getName());
        s.append(String.format("\ncamera %.0f,%.0f", camera.m(), camera.n()));
        if (camera instanceof org.andengine.b.a.a_2) {
            org.andengine.b.a.a_2 b = (org.andengine.b.a.a_2) camera;
            s.append(String.format(" bounds %.0f..%.0f x 0..%.0f", b.b(), b.c(), b.d()));
        }
        if (camera.p != null) s.append(" chase ").append(camera.p.getClass().getSimpleName());
        s.append('\n');
        for (org.andengine.c.c.e c = scene; c != null; c = c.engChild()) {
            if (c != scene) s.append("child ").append(c.getClass().getName()).append('\n');
            c.engDescribe(s, "");
        }
        if (camera.o != null) {
            s.append("hud\n");
            camera.o.engDescribe(s, "");
        }
        return s.toString();
    }
}
