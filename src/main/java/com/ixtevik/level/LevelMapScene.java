/*
 * Level-select screen for one world. createScene builds the background, the title, an empty level
 * layer and the back button once. loadWorld fills the layer with a 5-by-4 grid of LevelButton for
 * GameResources.currentWorld, drawing on the saved results. Levels with a result show their stars
 * and score, the first level without one gets its own colour values, and later ones are added
 * without the a(...) call the others get. A tap on a button loads its level, and back returns to
 * world select.
 */
package com.ixtevik.level;


import com.ixtevik.base.BaseScene;
import com.ixtevik.core.SceneSwitcher;

import storage.PrefsStore;

public final class LevelMapScene extends BaseScene {
    private org.andengine.c.a_2 levelLayer;
    private org.andengine.c.f.b_2 title;
    private org.andengine.c.e.e backButton;

    @Override
    public final void createScene() {
        c(new org.andengine.c.e.e(600.0F, 352.0F, 1200.0F, 704.0F, resources.backgroundRegion, vbom));
        title = new org.andengine.c.f.b_2(600.0F, 640.0F, resources.bigFont, "World 0000", vbom);
        c(title);
        levelLayer = new org.andengine.c.a_2();
        c(levelLayer);
        backButton = button(this, 90.0F, 640.0F, resources.cancelButtonRegion, new Runnable() {
            @Override
            public final void run() {
                onBackPressed();
            }
        });
        c(backButton);
    }

    // shows the 20 levels of GameResources.currentWorld; results are "score,stars;" entries in prefs "points<world>"
    public final void loadWorld() {
        final int world = resources.currentWorld;
        title.a("World " + (world + 1));
        levelLayer.N();
        q();
        a((org.andengine.c.c.d) backButton);
        String points = PrefsStore.getInstance(activity).getString("points" + world, "");
        // An empty string gives no results rather than one empty entry, so a world with nothing
        // saved lets only its first slot through.
        String[] results = points.equals("") ? new String[0] : points.split(";");
        for (int slot = 0; slot < 20; slot++) {
            // levelIndex counts from 1 across worlds: world index 1, slot 7 is level 28. Slot 7
            // lies in column 2 and row 1, which puts it at x 240 + 360 = 600 and y 520 - 120 =
            // 400.
            final int levelIndex = world * 20 + slot + 1;
            LevelButton button = new LevelButton(levelIndex, 240.0F + slot % 5 * 180.0F, 520.0F - slot / 5 * 120.0F);
            button.c(new org.andengine.c.f.b_2(60.0F, 55.0F, resources.smallFont, String.valueOf(levelIndex), vbom));
            if (slot < results.length) {
                String[] result = results[slot].split(",");
                // result[1] must lie between 0 and 3 for the substring: 2 gives "**", a space and
                // then the score.
                button.c(new org.andengine.c.f.b_2(60.0F, 20.0F, resources.smallFont, "***".substring(0, Integer.parseInt(result[1])) + " " + result[0], vbom));
                button.a(0.3F, 0.8F, 0.3F);
            } else if (slot == results.length) {
                button.a(0.2F, 0.6F, 1.0F);
            } else {
                button.a(0.4F, 0.4F, 0.4F);
                levelLayer.c(button);
                // continue skips the a(button) call, so these buttons sit in the layer without
                // being passed to a.
                continue;
            }
            a((org.andengine.c.c.d) button);
            levelLayer.c(button);
        }
    }

    @Override
    public final void onBackPressed() {
        SceneSwitcher.getInstance().loadWorldSelect();
    }

    @Override
    public final int getSceneId() {
        return SceneSwitcher.Phase.STATE_LEVEL_MAP;
    }

    final class LevelButton extends org.andengine.c.b.b_2 {
        final int levelIndex;
        boolean pressed = false;

        LevelButton(int levelIndex, float x, float y) {
            super(x, y, 120.0F, 90.0F, LevelMapScene.this.vbom);
            this.levelIndex = levelIndex;
        }

        @Override
        public final boolean a(org.andengine.e.b.a_2 event, float touchX, float touchY) {
            pressed = tap(event, pressed, new Runnable() {
                @Override
                public final void run() {
                    SceneSwitcher.getInstance().loadLevel(engine, levelIndex);
                }
            });
            // Every event counts as handled, whether or not tap ran the level load.
            return true;
        }
    }
}
