/*
 * Base class for the game's scenes. It copies the engine, activity, vbo and camera references out
 * of the GameResources singleton before calling the subclass's createScene. A static helper builds
 * touchable sprites whose touch handling goes through tap, which keeps a per-sprite pressed flag.
 */
package com.ixtevik.base;

import android.view.KeyEvent;

import com.ixtevik.core.GameResources;

import robin.jungle.world2.GameActivity;

public abstract class BaseScene extends org.andengine.c.c.e {
    public org.andengine.b.a_2 engine;
    public GameActivity activity;
    public GameResources resources;
    public org.andengine.opengl.d.e vbom;
    public org.andengine.b.a.a_2 camera;

    public BaseScene() {
        this.resources = GameResources.getInstance();
        this.engine = resources.engine;
        this.activity = resources.activity;
        this.vbom = resources.vbo;
        this.camera = resources.camera;
        // createScene runs inside this constructor, before any field initializers of the subclass
        // have run, so a subclass cannot rely on its own initialized fields there.
        createScene();
    }

    public abstract void createScene();

    public abstract int getSceneId();

    public void disposeScene() {
        N();
        B_();
        U();
    }

    public void onPause() {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void onBackPressed() {
    }

    // a sprite (a ButtonSprite for a tiled region) that runs the action when released after a press on it
    public static org.andengine.c.e.e button(org.andengine.c.c.e scene, float x, float y, org.andengine.opengl.c.c.b_2 region, final Runnable action) {
        // A tiled region gets a c subclass that also forwards the event to super.a; any other
        // region gets an e that does not. Both return true for every event and store tap's result
        // as their own pressed flag.
        org.andengine.c.e.e button;
        if (region instanceof org.andengine.opengl.c.c.c) {
            button = new org.andengine.c.e.c(x, y, (org.andengine.opengl.c.c.c) region, GameResources.getInstance().vbo) {
                boolean pressed = false;

                @Override
                public boolean a(org.andengine.e.b.a_2 event, float touchX, float touchY) {
                    super.a(event, touchX, touchY);
                    pressed = tap(event, pressed, action);
                    return true;
                }
            };
        } else {
            button = new org.andengine.c.e.e(x, y, region, GameResources.getInstance().vbo) {
                boolean pressed = false;

                @Override
                public boolean a(org.andengine.e.b.a_2 event, float touchX, float touchY) {
                    pressed = tap(event, pressed, action);
                    return true;
                }
            };
        }
        scene.a((org.andengine.c.c.d) button);
        return button;
    }

    /**
     * Returns the next pressed flag. e() sets it; f() clears it and runs the action only if it was
     * set, with the click sound first when present; any other event keeps it only if it was set
     * and g() holds. Example: e() then f() runs the action once, while f() alone does nothing.
     */
    protected static boolean tap(org.andengine.e.b.a_2 event, boolean pressed, Runnable action) {
        if (event.e()) {
            return true;
        }
        if (event.f()) {
            if (pressed) {
                if (GameResources.getInstance().clickSound != null) {
                    GameResources.getInstance().clickSound.e();
                }
                action.run();
            }
            return false;
        }
        return pressed && event.g();
    }
}
