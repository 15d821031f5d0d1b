/*
 * A pause overlay laid over a running level, with its menu placed at the camera's current point: a
 * half-transparent backdrop, the world and level title, the score and four buttons. Resume hands
 * control back to the LevelScene. Cancel loads the level select for the same world. The other two
 * buttons open OptionsScene and StoreScene as child scenes. Before options opens, the camera's
 * chase entity and HUD are saved, and the a(background) override writes them back.
 */
package com.ixtevik.scene;

import com.ixtevik.base.BaseScene;
import com.ixtevik.core.GameResources;
import com.ixtevik.core.SceneSwitcher;
import com.ixtevik.dialog.OptionsScene;
import com.ixtevik.level.LevelScene;
import com.ixtevik.level.StoreScene;

// Child scene over a running level: resume, level map, options, store.
public final class PauseScene extends org.andengine.c.c.e {
    final org.andengine.b.a_2 engine;
    final GameResources resources;
    final org.andengine.opengl.d.e vbom;
    final LevelScene levelScene;
    final int world;
    /**
     * These hold the camera's p and o from the moment options opens until a(background) restores
     * them; they stay null until the options button is pressed.
     */
    private org.andengine.c.b_2 chaseEntity;
    private org.andengine.b.a.a.a_2 hud;

    public PauseScene(org.andengine.b.a_2 engine, GameResources resources, org.andengine.opengl.d.e vbom, LevelScene levelScene, int world, int levelNumber, int score) {
        this.engine = engine;
        this.resources = resources;
        this.vbom = vbom;
        this.levelScene = levelScene;
        this.world = world;
        K = false;
        final org.andengine.b.a.a_2 camera = resources.camera;
        org.andengine.c.a_2 menu = new org.andengine.c.a_2();
        // The menu is moved to camera m() and n(), so every child offset below, such as (-120,
        // -20), is relative to that point.
        menu.b(camera.m(), camera.n());
        c(menu);
        org.andengine.c.b.b_2 background = new org.andengine.c.b.b_2(0.0F, 0.0F, 1200.0F, 704.0F, vbom);
        background.a(org.andengine.g.a.c.a_2.b);
        background.j(0.5F);
        menu.c(background);
        // This is the level number within the world: (levelNumber - 1) % 20 + 1. Level 20 shows
        // 20, level 21 shows 1 and level 140 shows 20.
        menu.c(new org.andengine.c.f.b_2(0.0F, 200.0F, resources.bigFont, "World " + (world + 1) + " - " + ((levelNumber - 1) % 20 + 1), vbom));
        menu.c(new org.andengine.c.f.b_2(0.0F, 110.0F, resources.smallFont, resources.activity.getString(com.robinjungle.superworld2.R.string.score) + " " + score, vbom));

        menu.c(BaseScene.button(this, -120.0F, -20.0F, resources.confirmButtonRegion, new Runnable() {
            @Override
            public final void run() {
                // The level's p() and the HUD reset run before resumeGame.
                PauseScene.this.levelScene.p();
                PauseScene.this.levelScene.hud.c(0.0F);
                PauseScene.this.levelScene.resumeGame();
            }
        }));
        menu.c(BaseScene.button(this, 120.0F, -20.0F, resources.cancelButtonRegion, new Runnable() {
            @Override
            public final void run() {
                // currentWorld is set first so the level select loads for this pause scene's
                // world.
                PauseScene.this.resources.currentWorld = PauseScene.this.world;
                SceneSwitcher.getInstance().loadLevelSelect(PauseScene.this.engine);
            }
        }));
        menu.c(BaseScene.button(this, -120.0F, -170.0F, resources.menuEffectsRegion, new Runnable() {
            @Override
            public final void run() {
                // The camera's current entity and HUD are saved here because a(background) writes
                // both back once the options return.
                chaseEntity = camera.p;
                hud = camera.o;
                a(new OptionsScene(PauseScene.this.vbom, PauseScene.this, null), false, true, true);
            }
        }));
        menu.c(BaseScene.button(this, 120.0F, -170.0F, resources.storeSmallButtonRegion, new Runnable() {
            @Override
            public final void run() {
                // The store opens as a child in the same way as options, but the camera's state is
                // not saved here.
                a(new StoreScene(camera, PauseScene.this.resources, PauseScene.this.vbom, PauseScene.this, PauseScene.this.engine, false, PauseScene.this.world, null, false, true), false, true, true);
            }
        }));
        L = true;
    }

    // OptionsScene's back button hands back the previous background: close the options, give the level its camera back
    @Override
    public final void a(org.andengine.c.c.b.a_2 background) {
        super.a(background);
        p();
        resources.camera.p = chaseEntity;
        resources.camera.a(hud);
    }
}
