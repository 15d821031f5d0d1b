/*
 * The world-select screen: seven 200-by-150 buttons, four in a top row and three in a bottom row,
 * each opening the level select for its world. createScene builds every button in state 2 and then
 * calls refresh. refresh switches a button to state 0 when its world is 0 or its world_unlocked
 * flag is set in the in_app_billing_prefs preferences, passes it to the scene's a(...) and adds
 * its number label. Each update colours a button by its state. Back refreshes the coin view and
 * returns to the main menu.
 */
package com.ixtevik.level;

import android.content.SharedPreferences;

import com.ixtevik.base.BaseScene;
import com.ixtevik.core.SceneSwitcher;

public final class WorldSelectScene extends BaseScene {
    public SharedPreferences prefs;
    public WorldButton[] worldButtons;
    public org.andengine.c.a_2 worldLayer;

    @Override
    public final void createScene() {
        // This is the same preferences file PrefsStore opens; mode 0 is private.
        prefs = activity.getSharedPreferences("in_app_billing_prefs", 0);
        // The background is centred at (600, 352) and covers the whole 1200 by 704 area.
        c(new org.andengine.c.e.e(600.0F, 352.0F, 1200.0F, 704.0F, resources.backgroundRegion, vbom));
        worldLayer = new org.andengine.c.a_2();
        c(worldLayer);
        worldButtons = new WorldButton[7];
        for (int world = 0; world < 7; world++) {
            // four worlds in the upper row, three in the lower one
            float x = world < 4 ? 240.0F + world * 240.0F : 360.0F + (world - 4) * 240.0F;
            // For example, world 2 sits at x 720, y 460, and world 5 at x 600, y 240, so the lower
            // row is offset by half a spacing.
            worldButtons[world] = new WorldButton(world, x, world < 4 ? 460.0F : 240.0F);
            // The label's position is relative to its button, which is 200 by 150.
            org.andengine.c.f.b_2 name = new org.andengine.c.f.b_2(100.0F, 125.0F, resources.smallFont, "World " + (world + 1), vbom);
            worldButtons[world].c(name);
            worldLayer.c(worldButtons[world]);
        }
        refresh();
        c(button(this, 90.0F, 640.0F, resources.cancelButtonRegion, new Runnable() {
            @Override
            public final void run() {
                onBackPressed();
            }
        }));
    }

    // opens the worlds unlocked by a boss or a purchase since the last look
    public final void refresh() {
        for (int world = 0; world < 7; world++) {
            // Only buttons still in state 2 are checked, so calling refresh again never adds a
            // second label. The key is "world_unlocked" plus the index, for example
            // world_unlocked3.
            if (worldButtons[world].state == 2 && (world == 0 || prefs.getBoolean("world_unlocked" + world, false))) {
                worldButtons[world].state = 0;
                a((org.andengine.c.c.d) worldButtons[world]);
                // The label shows world * 20, for example 40 for the third button, and sits 5
                // below the button's A().
                org.andengine.c.f.b_2 number = new org.andengine.c.f.b_2(worldButtons[world].z(), worldButtons[world].A() - 5, resources.bigFont, String.valueOf(world * 20), vbom);
                number.i(0.75f);
                worldLayer.c(number);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        resources.coinsView.refresh();
        SceneSwitcher.getInstance().setCurrentScene(SceneSwitcher.getInstance().mainMenuScene);
    }

    @Override
    public final int getSceneId() {
        return SceneSwitcher.Phase.STATE_WORLD_SELECT;
    }

    public final class WorldButton extends org.andengine.c.b.b_2 {
        // 2 = locked
        public int state = 2;
        final int world;
        boolean pressed = false;

        WorldButton(int world, float x, float y) {
            super(x, y, 200.0F, 150.0F, WorldSelectScene.this.vbom);
            this.world = world;
        }

        @Override
        public final void a(float secondsElapsed) {
            super.a(secondsElapsed);
            // The colour is set on every update: grey while locked, (0.2, 0.6, 1.0) for any other
            // state.
            if (state == 2) {
                a(0.4F, 0.4F, 0.4F);
            } else {
                a(0.2F, 0.6F, 1.0F);
            }
        }

        @Override
        public final boolean a(org.andengine.e.b.a_2 event, float touchX, float touchY) {
            // tap receives and returns the pressed flag, so press state carries across touch
            // events. currentWorld is set before the level select loads.
            pressed = tap(event, pressed, new Runnable() {
                @Override
                public final void run() {
                    resources.currentWorld = world;
                    SceneSwitcher.getInstance().loadLevelSelect(engine);
                }
            });
            return true;
        }
    }
}
