/*
 * Records a finishing result in the per-world points string and lifetime stats, then adds two text
 * lines and a confirm button and attaches itself to the level scene.
 */
package com.ixtevik.dialog;

import android.content.SharedPreferences;

import com.ixtevik.base.BaseScene;
import com.ixtevik.core.GameResources;
import com.ixtevik.core.SceneSwitcher;
import com.ixtevik.level.LevelScene;
import com.robinjungle.superworld2.R;

import storage.PrefsStore;
import util.StatsStore;

// The panel shown after the last boss: saves the result like LevelCompletePanel, then leads back to the level map.
public final class GameFinishedPanel extends org.andengine.c.b.b_2 {
    public GameFinishedPanel(org.andengine.opengl.d.e vbom) {
        super(0.0F, 0.0F, 1200.0F, 704.0F, vbom);
        a(org.andengine.g.a.c.a_2.b);
        j(0.5F);
    }

    public final void showGameFinished(final GameResources resources, LevelScene levelScene, org.andengine.b.a.b_2 camera, final int levelNumber, int score, int timeLimit, int coins, int enemiesKilled, int blocksDestroyed, int hiddenBlocks) {
        // Twenty levels per world, numbered from 1: level 23 gives world 1, slot 2, and level 20
        // gives world 0, slot 19.
        final int world = (levelNumber - 1) / 20;
        int slot = (levelNumber - 1) % 20;
        // With timeLimit 100, a score of 80 or more gives "3", 60 up to 80 gives "2", and anything
        // lower gives "1".
        String stars = score >= timeLimit * 8.0F / 10.0F ? "3" : score >= timeLimit * 6.0F / 10.0F ? "2" : "1";
        PrefsStore prefs = PrefsStore.getInstance(resources.activity);
        String points = prefs.getString("points" + world, "");
        // Each entry is "score,stars" ended by ';'. An empty string maps to an empty array because
        // "".split(";") returns one empty entry that parseInt could not read.
        String[] results = points.equals("") ? new String[0] : points.split(";");
        // An existing slot is replaced only by a higher score, and the whole list is then rebuilt
        // with a trailing ';'. A slot past the end is appended after the existing entries.
        if (slot < results.length) {
            if (score > Integer.parseInt(results[slot].split(",")[0])) {
                results[slot] = score + "," + stars;
            }
            points = "";
            for (String result : results) {
                points = points + result + ";";
            }
        } else {
            points = points + score + "," + stars + ";";
        }
        prefs.edit().putString("points" + world, points).apply();
        StatsStore stats = StatsStore.getInstance(resources.activity);
        // totalScoreGP accumulates across runs, while coinsCollectedGP is overwritten with this
        // run's coins.
        stats.edit().putInt("totalScoreGP", stats.getInt("totalScoreGP") + score).putInt("coinsCollectedGP", coins).apply();

        c(new org.andengine.c.f.b_2(600.0F, 480.0F, resources.bigFont, "Congratulations! You finished the game!", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), resources.vbo));
        c(new org.andengine.c.f.b_2(600.0F, 360.0F, resources.bigFont, resources.activity.getString(R.string.score) + " " + score, new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), resources.vbo));
        c(BaseScene.button(levelScene, 600.0F, 200.0F, resources.confirmButtonRegion, new Runnable() {
            @Override
            public final void run() {
                // Sets currentWorld to the finished level's world before loadMenu reloads the map.
                resources.currentWorld = world;
                resources.levelActive = false;
                SceneSwitcher.getInstance().loadMenu(resources.engine);
                resources.activity.hideBanner();
            }
        }));
        camera.a((org.andengine.b.a.a.a_2) null);
        camera.p = null;
        b(camera.m(), camera.n());
        levelScene.c(this);
        resources.activity.showBanner();
    }
}
