/*
 * Shared single instance that hands scenes to the engine and records the active one in
 * currentScene. Loading a level or the level map first disposes the current scene if it is a
 * LevelScene. Menu music gets f() when entering a level and e() when going to the map.
 */
package com.ixtevik.core;

import com.ixtevik.base.BaseScene;
import com.ixtevik.level.LevelMapScene;
import com.ixtevik.level.LevelScene;
import com.ixtevik.level.WorldSelectScene;

public final class SceneSwitcher {
    private static final SceneSwitcher instance = new SceneSwitcher();

    // splash screen
    public BaseScene splashScene;
    // main menu
    public BaseScene mainMenuScene;
    // level map of the current world
    public BaseScene levelMapScene;
    public BaseScene currentScene;

    public static final class Phase {
        public static final int STATE_MENU = 0;
        public static final int STATE_WORLD_SELECT = 1;
        public static final int STATE_LEVEL_MAP = 2;
        public static final int STATE_GAME = 3;
    }

    public static SceneSwitcher getInstance() {
        return instance;
    }

    /**
     * The scene goes to engine.a before it is recorded, so currentScene always names the last
     * scene passed here.
     */
    public final void setCurrentScene(BaseScene scene) {
        GameResources.getInstance().engine.a(scene);
        this.currentScene = scene;
    }

    public final void loadLevel(org.andengine.b.a_2 engine, int levelIndex) {
        // Runs before the new LevelScene is built, so the old one is disposed and GameResources'
        // level scene is set to null first.
        leaveLevel();
        GameResources resources = GameResources.getInstance();
        if (resources.menuMusic != null) {
            resources.menuMusic.f();
        }
        setCurrentScene(new LevelScene(levelIndex));
    }

    /**
     * Identical to loadLevel: a fresh LevelScene is built from levelIndex.
     */
    public final void reloadLevel(org.andengine.b.a_2 engine, int levelIndex) {
        loadLevel(engine, levelIndex);
    }

    // the level map of GameResources.currentWorld
    public final void loadLevelSelect(org.andengine.b.a_2 engine) {
        leaveLevel();
        GameResources resources = GameResources.getInstance();
        resources.camera.a((org.andengine.b.a.a.a_2) null);
        // 600 and 352 are half of 1200 and 704, the same sizes GameFinishedPanel uses for its
        // full-area rectangle.
        resources.camera.a(0.0F, 1200.0F, 704.0F);
        resources.camera.p = null;
        resources.camera.a(600.0F, 352.0F);
        if (resources.menuMusic != null) {
            resources.menuMusic.e();
        }
        ((LevelMapScene) levelMapScene).loadWorld();
        setCurrentScene(levelMapScene);
    }

    /**
     * Same path as loadLevelSelect, so the level map is what appears.
     */
    public final void loadMenu(org.andengine.b.a_2 engine) {
        loadLevelSelect(engine);
    }

    public final void loadWorldSelect() {
        GameResources resources = GameResources.getInstance();
        // Built on first use and kept in GameResources; later calls only refresh the existing
        // scene.
        if (resources.worldSelectScene == null) {
            resources.worldSelectScene = new WorldSelectScene();
        } else {
            resources.worldSelectScene.refresh();
        }
        setCurrentScene(resources.worldSelectScene);
    }

    private void leaveLevel() {
        // Scenes other than LevelScene are not disposed, so the level map and world select scene
        // can be shown again later.
        if (currentScene instanceof LevelScene) {
            currentScene.disposeScene();
            GameResources.setLevelScene(null);
        }
    }
}
