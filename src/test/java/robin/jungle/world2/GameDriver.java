package robin.jungle.world2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.ixtevik.core.GameResources;
import com.ixtevik.core.SceneSwitcher;
import com.ixtevik.level.LevelScene;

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
    protected LevelScene level;

    protected void startGame() {
        // Each singleton's instance fields are overwritten with those of a newly constructed one,
        // so no state carries over between tests. Static fields, including the instance holder
        // itself, are left alone. A singleton without a no-argument constructor fails with an
        // AssertionError.
        for (Object single : new Object[] {GameResources.getInstance(), SceneSwitcher.getInstance()}) {
            try {
                Constructor<?> make = single.getClass().getDeclaredConstructor();
                make.setAccessible(true);
                Object fresh = make.newInstance();
                for (Field f : single.getClass().getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    // Copies the references only; objects the fresh instance holds are shared, not
                    // duplicated.
                    f.set(single, f.get(fresh));
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // setup() takes the activity through create, start and resume, as a launch would.
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        engine = activity.getEngine();
    }

    /** Starts the game, opens the level from the main menu's way in, and waits out the countdown. */
    protected void play(int levelNumber) {
        startGame();
        // Three seconds carry the game past the splash to the main menu.
        run(3);
        SceneSwitcher.getInstance().loadLevel(engine, levelNumber);
        level = GameResources.getInstance().levelScene;
        assertTrue(screen(), screen().contains("> child com.ixtevik.level.CountdownScene"));
        assertFalse(level.started);
        // 4.5 s waits out the countdown before the level starts.
        run(4.5f);
        assertTrue(level.started);
    }

    /** The first actor of the running level that is a {@code type}. */
    protected <T> T find(Class<T> type) {
        for (Object child : level.mChildren) {
            if (type.isInstance(child)) return type.cast(child);
        }
        // No matching actor fails the test, naming the class sought.
        throw new AssertionError(type);
    }

    /** Moves the player's body to the scene point (x, y). */
    protected void put(float x, float y) {
        // Body positions are in scene points divided by 32; the rotation is reset to 0.
        level.player.body.setTransform(x / 32f, y / 32f, 0);
    }

    /** Game time: the engine's update loop, with the UI thread's queue run beside it. */
    protected void run(float seconds) {
        // Rounds to whole steps: 0.5 s gives 30 ticks, run(STEP) one, and anything under half a
        // step none.
        for (int i = Math.round(seconds / STEP); i > 0; i--) {
            engine.tick(STEP);
            // Runs the UI thread's posted work after every tick, so it happens at the same game
            // time as the engine.
            ShadowLooper.idleMainLooper();
        }
    }

    protected void touch(int action, float x, float y) {
        engine.touch(action, x, y);
        // One tick after each touch lets the engine handle it before the next event. A tap
        // therefore takes two ticks.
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
