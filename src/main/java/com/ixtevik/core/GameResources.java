/*
 * Keeps one shared instance that holds the engine, activity, camera and vertex buffer given to
 * init, the loaded fonts, texture regions, sounds and music, and a set of public game-state fields
 * that scenes read and write. init must run first, because every load and dispose method reaches
 * through engine or activity. loadGameResources builds the 2048×2048 game atlas once and calls f()
 * on it again on later calls. It then asks each boss loader for its sounds, which are fetched only
 * while their gate field is still null. The unload methods call g() on an atlas but keep the
 * object, so a later load takes the reuse branch, and disposeScene hands scene teardown to the UI
 * thread.
 */
package com.ixtevik.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.ixtevik.level.CountdownScene;
import com.ixtevik.level.LevelScene;
import com.ixtevik.level.MainMenuScene;
import com.ixtevik.level.StoreScene;
import com.ixtevik.level.WorldSelectScene;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.d.b.m;
import org.andengine.d.b.n;
import org.andengine.opengl.c.c.d;
import org.andengine.opengl.c.c.f;
import org.andengine.opengl.d.e;

import robin.jungle.world2.GameActivity;

/**
 * Класс для обращения к ресурсам
 */
public final class GameResources {
    /**
     * Created when the class is loaded, before init runs, so every reference field here is null
     * until init and the load methods have run; getInstance always returns this same object.
     */
    private static final GameResources instance = new GameResources();

    // Шрифты
    public org.andengine.opengl.a.a_2 loadingFont;
    public org.andengine.opengl.a.a_2 bigFont;
    public org.andengine.opengl.a.a_2 smallFont;

    /**
     * Replaced by setLevelScene, so it holds only the most recent scene passed in.
     */
    public LevelScene levelScene;

    public org.andengine.opengl.c.c.c menuEffectsRegion;
    public org.andengine.opengl.c.c.c plusCoinsButtonRegion;
    public org.andengine.opengl.c.c.b_2 splashRegion;
    public org.andengine.opengl.c.c.c cancelButtonRegion;
    public org.andengine.opengl.c.c.b_2 backgroundRegion;
    public org.andengine.opengl.c.c.b_2 loadingBackgroundRegion;
    public org.andengine.opengl.c.c.b_2 soundAdjustScreenRegion;
    public org.andengine.opengl.c.c.c achievementsButtonRegion;
    public org.andengine.opengl.c.c.b_2 playBigRegion;
    public org.andengine.opengl.c.c.b_2 videoRewardRegion;
    public org.andengine.opengl.c.c.c confirmButtonRegion;
    public org.andengine.opengl.c.c.c leaderboardsButtonRegion;
    public org.andengine.opengl.c.c.b_2 balloonRegion;
    public d regionGroup;
    public org.andengine.opengl.c.c.c sliderButtonRegion;
    public org.andengine.opengl.c.c.b_2 menuExitRegion;
    public org.andengine.opengl.c.c.b_2 menuRateRegion;
    public org.andengine.opengl.c.a.a.c backgroundAtlas;
    public org.andengine.opengl.c.a.a.c loadingBackgroundAtlas;
    public org.andengine.opengl.c.c.c storeButtonRegion;
    public org.andengine.opengl.c.c.c storeSmallButtonRegion;
    public org.andengine.opengl.c.c.c storeIconsRegion;
    public org.andengine.opengl.c.c.c buyButtonRegion;
    public org.andengine.opengl.c.c.c playerRegion;
    public org.andengine.opengl.c.c.c levelCoinRegion;
    public org.andengine.opengl.c.c.c starRegion;
    public org.andengine.opengl.c.c.c diamondRegion;
    public org.andengine.opengl.c.c.b_2 moreGamesRegion;
    public org.andengine.opengl.c.c.b_2 menuSoundRegion;
    public org.andengine.opengl.c.c.c flowerRegion;
    public org.andengine.opengl.c.c.c bulletRegion;
    public org.andengine.opengl.c.c.c shellRegion;
    public org.andengine.opengl.c.c.c pulseRegion;
    public org.andengine.opengl.c.c.c retryRegion;
    public org.andengine.opengl.c.c.c menuRegion;
    public org.andengine.opengl.c.c.c nextRegion;
    public org.andengine.opengl.c.c.c replayButtonRegion;
    public org.andengine.opengl.c.c.c levelsButtonRegion;
    public org.andengine.opengl.c.c.c blockRegion;
    public org.andengine.opengl.c.c.c brickRegion;
    public org.andengine.opengl.c.c.c enemyRegion;
    public org.andengine.opengl.c.c.c bossRegion;
    public org.andengine.opengl.c.c.c platformRegion;
    public org.andengine.opengl.c.c.c region28;
    public org.andengine.opengl.c.c.c region29;
    public org.andengine.opengl.c.a.a.c buttonsAtlas;
    org.andengine.opengl.c.a.a.c atlas4;
    org.andengine.opengl.c.a.a.c atlas5;
    org.andengine.opengl.c.a.a.c atlas6;
    org.andengine.opengl.c.a.a.c atlas7;
    org.andengine.opengl.c.a.a.c atlas8;
    public org.andengine.opengl.c.c.c region30;
    public org.andengine.opengl.c.c.c region31;
    public org.andengine.opengl.c.c.c region32;
    public org.andengine.opengl.c.c.c region33;
    public org.andengine.opengl.c.c.c region34;
    public org.andengine.opengl.c.c.b_2 coinBackgroundRegion;
    public org.andengine.opengl.c.c.b_2 coinRegion;
    public org.andengine.opengl.c.c.b_2 mushroomRegion;
    public org.andengine.opengl.c.c.b_2 tiledRegion14;
    public org.andengine.opengl.c.c.b_2 tiledRegion15;
    public org.andengine.opengl.c.c.c region35;
    public org.andengine.opengl.c.c.b_2 tiledRegion16;
    public org.andengine.opengl.c.c.c region36;
    public org.andengine.opengl.c.c.c region37;
    public org.andengine.opengl.c.c.c region38;
    public org.andengine.opengl.c.c.c region39;
    public org.andengine.opengl.c.c.c region40;
    public org.andengine.opengl.c.c.c region41;
    public org.andengine.opengl.c.c.c region42;
    public org.andengine.opengl.c.c.c region43;
    public org.andengine.opengl.c.c.c region44;
    public org.andengine.opengl.c.a.a.c atlas9;
    public org.andengine.opengl.c.c.b_2 tiledRegion17;
    public org.andengine.opengl.c.a.a.c atlas10;
    public org.andengine.opengl.c.c.b_2 tiledRegion18;
    public org.andengine.opengl.c.c.b_2 moreGamesBackground;
    public org.andengine.opengl.a.a_2 blockFont;

    // Звуки
    public org.andengine.a.c.a_2 coinSound;
    public org.andengine.a.c.a_2 jumpSound;
    public org.andengine.a.c.a_2 jumpWaterSound;
    public org.andengine.a.c.a_2 mushroomAppearSound;
    public org.andengine.a.c.a_2 mushroomCatchSound;
    public org.andengine.a.c.a_2 clickSound;
    public org.andengine.a.c.a_2 pipeEnterSound;
    public org.andengine.a.c.a_2 trampolineSound;
    public org.andengine.a.c.a_2 trampolineJumpSound;
    public org.andengine.a.c.a_2 gameOverSound;
    public org.andengine.a.c.a_2 hitBlockSound;
    public org.andengine.a.c.a_2 blockDestroyedSound;
    public org.andengine.a.c.a_2 playerDecreaseSound;
    public org.andengine.a.c.a_2 shotSound;
    public org.andengine.a.c.a_2 killedByBulletSound;
    public org.andengine.a.c.a_2 levelClearSound;
    public org.andengine.a.c.a_2 flagDownSound;

    public org.andengine.opengl.c.c.c region45;
    public org.andengine.opengl.c.c.c region46;
    public org.andengine.opengl.c.c.c region47;
    public org.andengine.opengl.c.c.c region48;
    public org.andengine.opengl.c.c.c region49;
    public org.andengine.opengl.c.c.c region50;
    public org.andengine.opengl.c.c.c region51;
    public org.andengine.opengl.c.c.c region52;
    public org.andengine.opengl.c.c.c region53;
    public org.andengine.opengl.c.c.c region54;
    public org.andengine.opengl.c.c.b_2 tiledRegion19;
    public org.andengine.opengl.c.c.b_2 tiledRegion20;
    public org.andengine.opengl.c.c.c region55;
    public org.andengine.opengl.c.a.a.a_2 splashAtlas;

    // Текстуры для меню
    public org.andengine.opengl.c.a.a.c menuAtlas;
    public org.andengine.opengl.c.a.a.c atlas11;

    // Текстуры для игровых сцен
    org.andengine.opengl.c.a.a.c gameAtlas;

    public org.andengine.opengl.c.c.b_2 tiledRegion21;
    public org.andengine.opengl.c.c.c region56;
    public org.andengine.opengl.c.c.c region57;
    public org.andengine.opengl.c.c.c region58;
    public org.andengine.opengl.c.c.c region59;
    public org.andengine.opengl.c.c.c region60;
    public org.andengine.opengl.c.c.b_2 tiledRegion22;
    public org.andengine.opengl.c.c.b_2 tiledRegion23;
    public org.andengine.opengl.c.c.b_2 tiledRegion24;

    // Музыка
    public org.andengine.a.b.a_2 menuMusic;
    public org.andengine.a.b.a_2 world1Music;
    public org.andengine.a.b.a_2 castleMusic;
    public org.andengine.a.b.a_2 bossMusic;

    public f texture1;
    public f texture2;
    public f texture3;
    public f texture4;
    public f texture5;

    private org.andengine.opengl.c.a.a.c moreGamesAtlas;

    public org.andengine.a.c.a_2 diamondSound;
    public org.andengine.a.c.a_2 iceBlockSound;
    public org.andengine.a.c.a_2 slidingBounceSound;
    public org.andengine.a.c.a_2 fallingBlockSound;
    public org.andengine.a.c.a_2 balloonSound;
    public org.andengine.a.c.a_2 birdStoneSound;
    public org.andengine.a.c.a_2 explosionSound;
    public org.andengine.a.c.a_2 ghostSound;
    public org.andengine.a.c.a_2 flyingFishSound;
    public org.andengine.a.c.a_2 highScoreSound;
    public org.andengine.a.c.a_2 runningTimeSound;
    public org.andengine.a.c.a_2 snowmanSound;
    public org.andengine.a.c.a_2 currentSound;

    public org.andengine.a.b.a_2 cloudsBonusMusic;
    public org.andengine.a.b.a_2 waterBonusMusic;
    public org.andengine.a.b.a_2 undergroundBonusMusic;
    public org.andengine.a.b.a_2 starBonusMusic;

    public GoogleApiClient googleApiClient;

    public CountdownScene countdownScene;

    public int state;

    public org.andengine.b.a_2 engine;

    public GameActivity activity;
    public org.andengine.b.a.a_2 camera;

    public e vbo;

    public float offsetY;

    public boolean soundsLoaded = false;
    public boolean texturesLoaded = false;
    public boolean fontsLoaded = false;

    public int currentLevel = -1;

    public boolean firstLaunch = true;

    public StoreScene storeScene = null;
    public MainMenuScene coinsView = null;
    public WorldSelectScene worldSelectScene = null;

    public boolean googlePlayDisabled;
    public boolean inAppDisabled;
    public boolean pauseBlocked;
    public boolean gameSceneClosed;
    public boolean levelActive;
    public boolean levelCompleted;
    public boolean selectScene;
    public boolean storeOpen;
    public boolean bossFightActive;
    public boolean ratePostponed;
    public boolean musicOn;
    public int currentWorld;
    public float killY;

    /**
     * Default 620×1000 size. OptionsScene sizes its full-screen rectangle from these and centres
     * its sliders at half the width, which is 310 with these values.
     */
    public float screenWidth = 620;
    public float screenHeight = 1000;

    public int loadingStep = 0;

    public boolean busy = false;
    public String message = "";

    public boolean debugMode = false;

    public int retryCount = 0;
    public float fadeTime = 0;
    public float elapsed = 0;

    /**
     * One generator shared by every caller of getInstance, so its sequence is interleaved across
     * all of them.
     */
    public Random random = new Random();

    public boolean isLoading = false;
    public boolean isUnloading = false;

    public org.andengine.a.c.a_2 pendingSound = null;

    public ArrayList<org.andengine.opengl.c.c.b_2> tiledRegions = new ArrayList<>();

    int spriteCount = 0;

    // Звуки для сцен боссов
    public org.andengine.a.c.a_2 boss1WalkSound = null;
    public org.andengine.a.c.a_2 boss2WalkSound = null;
    public org.andengine.a.c.a_2 boss2GroundSound = null;
    public org.andengine.a.c.a_2 boss2JumpSound = null;
    public org.andengine.a.c.a_2 boss2StartFightSound = null;
    public org.andengine.a.c.a_2 boss5Sound = null;
    public org.andengine.a.c.a_2 boss6AttackSound = null;
    public org.andengine.a.c.a_2 boss7CatchSound = null;
    public org.andengine.a.c.a_2 boss7ShotSound = null;

    public org.andengine.a.c.a_2 stompSound;
    public org.andengine.a.c.a_2 hitSound;
    public org.andengine.a.c.a_2 landSound;
    public org.andengine.a.c.a_2 dropSound;
    public org.andengine.a.c.a_2 launchHitSound;
    public org.andengine.a.c.a_2 plainHitSound;
    public org.andengine.a.c.a_2 platformSound;
    public org.andengine.a.c.a_2 stopSound;
    public org.andengine.a.c.a_2 pipeExitSound;

    /**
     * Passes the prefix "mfx/" to b_2.a before loading by bare file name. If the IOException path
     * is taken, the field stays null and the next call tries again.
     */
    public final void loadBoss1Sounds() {
        org.andengine.a.c.b_2.a("mfx/");
        try {
            if (boss1WalkSound == null) {
                // Loading dereferences engine and activity, so init must have run; a null engine
                // throws a NullPointerException, which the IOException catch does not cover.
                boss1WalkSound = org.andengine.a.c.b_2.a(engine.c(), activity, "boss1_walk.mp3");
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only boss2WalkSound gates this block. The four loads run in order, and if one throws after
     * the walk sound is set, the rest stay null and later calls skip the whole block because the
     * gate is no longer null.
     */
    public final void loadBoss2Sounds() {
        org.andengine.a.c.b_2.a("mfx/");
        try {
            if (boss2WalkSound == null) {
                boss2WalkSound = org.andengine.a.c.b_2.a(engine.c(), activity, "boss2_walk.mp3");
                boss2GroundSound = org.andengine.a.c.b_2.a(engine.c(), activity, "boss2_ground.mp3");
                boss2JumpSound = org.andengine.a.c.b_2.a(engine.c(), activity, "boss2_jump.mp3");
                boss2StartFightSound = org.andengine.a.c.b_2.a(engine.c(), activity, "boss2_start_fight.mp3");
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same guarded pattern as the other boss loaders, with boss5Sound as both its only field and
     * its gate.
     */
    public final void loadBoss5Sounds() {
        org.andengine.a.c.b_2.a("mfx/");
        try {
            if (boss5Sound == null) {
                boss5Sound = org.andengine.a.c.b_2.a(engine.c(), activity, "boss5_sound.mp3");
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public final void loadBoss6Sounds() {
        org.andengine.a.c.b_2.a("mfx/");
        try {
            if (boss6AttackSound == null) {
                boss6AttackSound = org.andengine.a.c.b_2.a(engine.c(), activity, "boss6_attack.mp3");
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * boss7CatchSound alone gates both loads, so boss7ShotSound is only loaded in the same pass
     * that sets the catch sound.
     */
    public final void loadBoss7Sounds() {
        org.andengine.a.c.b_2.a("mfx/");
        try {
            if (boss7CatchSound == null) {
                boss7CatchSound = org.andengine.a.c.b_2.a(engine.c(), activity, "boss7_catch.mp3");
                boss7ShotSound = org.andengine.a.c.b_2.a(engine.c(), activity, "boss7_shot.mp3");
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * On the first call this creates gameAtlas, fills every game region from it and finishes the
     * atlas with a() then f(). Later calls take the else branch and only call f() on the existing
     * atlas, so the regions keep their first-load values. Both paths then call every boss loader,
     * whose null gates skip sounds that are already loaded.
     */
    public final void loadGameResources() {
        if (gameAtlas == null) {
            // The region paths below start with "game/" and carry no "gfx/" part; that prefix is
            // passed to b_2.a first, before any region is requested.
            org.andengine.opengl.c.a.a.b_2.a("gfx/");
            gameAtlas = new org.andengine.opengl.c.a.a.c(activity.a.i, 2048, 2048, org.andengine.opengl.c.f.b);
            // Each tiled call takes a file and two grid counts; player.png, for example, is given
            // 11 columns and 4 rows, 44 cells in all.
            playerRegion = tiled("game/player.png", 11, 4);
            levelCoinRegion = tiled("game/coin_spin.png", 8, 1);
            starRegion = tiled("game/star.png", 4, 1);
            diamondRegion = tiled("game/diamond.png", 4, 1);
            flowerRegion = tiled("game/flower.png", 4, 1);
            bulletRegion = tiled("game/bullet.png", 4, 1);
            shellRegion = tiled("game/shell.png", 4, 1);
            pulseRegion = tiled("game/pulse.png", 4, 1);
            retryRegion = tiled("game/retry_button.png", 2, 1);
            menuRegion = tiled("game/menu_button.png", 2, 1);
            nextRegion = tiled("game/next_button.png", 2, 1);
            replayButtonRegion = tiled("game/replay_button.png", 2, 1);
            levelsButtonRegion = tiled("game/levels_button.png", 2, 1);
            blockRegion = tiled("game/block.png", 12, 4);
            brickRegion = tiled("game/brick.png", 3, 1);
            enemyRegion = tiled("game/enemy.png", 8, 2);
            bossRegion = tiled("game/boss.png", 6, 3);
            platformRegion = tiled("game/platform.png", 4, 1);
            // Mushroom and balloon use the three-argument b_2.a overload, with no grid counts,
            // unlike the regions above.
            mushroomRegion = org.andengine.opengl.c.a.a.b_2.a(gameAtlas, activity, "game/mushroom.png");
            balloonRegion = org.andengine.opengl.c.a.a.b_2.a(gameAtlas, activity, "game/balloon.png");
            try {
                // If a() throws, f() is skipped for this call. gameAtlas is already non-null,
                // though, so the next call goes to the else branch and calls f() without trying
                // a() again.
                gameAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                gameAtlas.f();
            } catch (org.andengine.opengl.c.a.b.a.b_2.a_2 ex) {
                ex.printStackTrace();
            }
        } else {
            gameAtlas.f();
        }
        // Runs after either branch, so boss sounds are requested even when the atlas already
        // existed.
        loadBoss1Sounds();
        loadBoss2Sounds();
        loadBoss5Sounds();
        loadBoss6Sounds();
        loadBoss7Sounds();
    }

    /**
     * Always targets gameAtlas, so it can only be used after loadGameResources has assigned that
     * field; the columns and rows pass through unchanged.
     */
    private org.andengine.opengl.c.c.c tiled(final String file, final int columns, final int rows) {
        return org.andengine.opengl.c.a.a.b_2.a(gameAtlas, activity, file, columns, rows);
    }

    /**
     * Needs an earlier loadGameResources, because gameAtlas is dereferenced without a null check.
     * The atlas object is kept, so a later loadGameResources reuses it through its else branch;
     * boss sounds are not touched and stay loaded. System.gc() only asks the JVM to collect.
     */
    public final void unloadGameResources() {
        gameAtlas.g();
        unloadMoreGamesTextures();
        System.gc();
    }

    /**
     * Same create-once, reuse-later pattern as loadGameResources, on its own 512×512 atlas that
     * holds only moreGamesBackground; its builder gets (0, 0) where the game atlas builder gets
     * (1, 1).
     */
    public final void loadMoreGamesTextures() {
        if (moreGamesAtlas == null) {
            org.andengine.opengl.c.a.a.b_2.a("gfx/");
            moreGamesAtlas = new org.andengine.opengl.c.a.a.c(activity.a.i, 512, 512, org.andengine.opengl.c.f.b);
            moreGamesBackground = org.andengine.opengl.c.a.a.b_2.a(moreGamesAtlas, activity, "more_games_background.png");
            try {
                moreGamesAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
                moreGamesAtlas.f();
            } catch (org.andengine.opengl.c.a.b.a.b_2.a_2 ex) {
                ex.printStackTrace();
            }
        } else {
            moreGamesAtlas.f();
        }
    }

    /**
     * The null check lets this run, as unloadGameResources calls it, even if loadMoreGamesTextures
     * was never called.
     */
    public final void unloadMoreGamesTextures() {
        if (moreGamesAtlas != null) {
            moreGamesAtlas.g();
        }
    }

    /**
     * There is no null check, unlike unloadMoreGamesTextures, so menuAtlas must already be set
     * when this is called.
     */
    public final void unloadMenuTextures() {
        menuAtlas.g();
        System.gc();
    }

    /**
     * Освобождение сцены и всех её дочерних объектов в UI-потоке.
     * Ошибки при освобождении игнорируются.
     */
    public final void disposeScene(final org.andengine.c.c.e scene) {
        // The teardown is posted with runOnUiThread, so this method can return before it runs;
        // callers cannot rely on the scene being released on return.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // i is declared outside the loop so the outer try can wrap the whole walk. Each
                // child's three calls have their own try, so one child that throws does not stop
                // the next, while a throw from M() or c(i) ends the walk.
                int i = 0;
                try {
                    for (; i < scene.M(); i++) {
                        try {
                            org.andengine.c.b_2 child = scene.c(i);
                            child.N();
                            child.B_();
                            child.U();
                        } catch (Exception ex) {
                        }
                    }
                } catch (Exception ex) {
                }
                // Kept in a separate try so the scene's own calls still run when the child walk
                // ended early; a throw here silently skips the remaining calls, including
                // System.gc().
                try {
                    scene.q();
                    scene.p();
                    scene.Q();
                    scene.P();
                    scene.N();
                    scene.B_();
                    scene.r();
                    scene.U();
                    System.gc();
                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Выгрузка всех текстур набора
     */
    public static void unloadTextures(n map) {
        // Calls g() on the b field of every entry in map.e; map and map.e must be non-null, and an
        // empty set does nothing.
        for (m tileSet : map.e) {
            tileSet.b.g();
        }
    }

    /**
     * Проинициализировать ресурсы.
     *
     * @param engine Движок
     * @param activity Главная активность
     * @param camera Камера
     * @param vbo Буфер VBO
     */
    public static void init(final org.andengine.b.a_2 engine, final GameActivity activity, final org.andengine.b.a.a_2 camera, final e vbo) {
        // Overwrites the four references with no check, so a second call swaps the engine and
        // activity used by all later loads; it must come before any load or disposeScene call.
        instance.engine = engine;
        instance.activity = activity;
        instance.camera = camera;
        instance.vbo = vbo;
    }

    /**
     * Поместить ссылку на уровень в GameResources
     */
    public static void setLevelScene(final LevelScene levelScene) {
        // Static, so it writes to the shared instance and drops the previous level scene
        // reference.
        instance.levelScene = levelScene;
    }

    /**
     * Получение синглтона ресурсов
     */
    public static GameResources getInstance() {
        // Never null, since instance is final and set at class load.
        return instance;
    }
}
