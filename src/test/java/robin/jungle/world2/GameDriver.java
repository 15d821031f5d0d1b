package robin.jungle.world2;

import android.view.MotionEvent;

import com.ixtevik.core.GameResources;
import com.ixtevik.core.SceneSwitcher;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts GameActivity under Robolectric as a new process would (its singletons new), and drives the engine in game time. */
public abstract class GameDriver {
    static final float STEP = 1f / 60f;

    protected ActivityController<GameActivity> controller;
    protected GameActivity activity;
    protected org.andengine.b.a_2 engine;

    protected void startGame() {
        for (Object single : new Object[] {GameResources.getInstance(), SceneSwitcher.getInstance()}) {
            try {
                Constructor<?> make = single.getClass().getDeclaredConstructor();
                make.setAccessible(true);
                Object fresh = make.newInstance();
                for (Field f : single.getClass().getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    f.set(single, f.get(fresh));
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        engine = activity.getEngine();
    }

    /** Game time: the engine's update loop, with the UI thread's queue run beside it. */
    protected void run(float seconds) {
        for (int i = Math.round(seconds / STEP); i > 0; i--) {
            engine.tick(STEP);
            ShadowLooper.idleMainLooper();
        }
    }

    protected void touch(int action, float x, float y) {
        engine.touch(action, x, y);
        run(STEP);
    }

    protected void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    protected String screen() {
        return engine.describe();
    }
}
