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
    private static final GameResources instance = new GameResources();

    // Шрифты
    public org.andengine.opengl.a.a_2 font1;
    public org.andengine.opengl.a.a_2 font2;
    public org.andengine.opengl.a.a_2 font3;

    public LevelScene levelScene;

    public org.andengine.opengl.c.c.c region1;
    public org.andengine.opengl.c.c.c region2;
    public org.andengine.opengl.c.c.b_2 tiledRegion1;
    public org.andengine.opengl.c.c.c region3;
    public org.andengine.opengl.c.c.b_2 tiledRegion2;
    public org.andengine.opengl.c.c.b_2 tiledRegion3;
    public org.andengine.opengl.c.c.b_2 tiledRegion4;
    public org.andengine.opengl.c.c.c region4;
    public org.andengine.opengl.c.c.b_2 tiledRegion5;
    public org.andengine.opengl.c.c.b_2 tiledRegion6;
    public org.andengine.opengl.c.c.c backButtonRegion;
    public org.andengine.opengl.c.c.c region5;
    public org.andengine.opengl.c.c.b_2 balloonRegion;
    public d regionGroup;
    public org.andengine.opengl.c.c.c sliderRegion;
    public org.andengine.opengl.c.c.b_2 tiledRegion7;
    public org.andengine.opengl.c.c.b_2 tiledRegion8;
    org.andengine.opengl.c.a.a.c atlas1;
    org.andengine.opengl.c.a.a.c atlas2;
    public org.andengine.opengl.c.c.c region6;
    public org.andengine.opengl.c.c.c region7;
    public org.andengine.opengl.c.c.c region8;
    public org.andengine.opengl.c.c.c region9;
    public org.andengine.opengl.c.c.c region10;
    public org.andengine.opengl.c.c.c region11;
    public org.andengine.opengl.c.c.c region12;
    public org.andengine.opengl.c.c.c region13;
    public org.andengine.opengl.c.c.b_2 tiledRegion9;
    public org.andengine.opengl.c.c.b_2 tiledRegion10;
    public org.andengine.opengl.c.c.c region14;
    public org.andengine.opengl.c.c.c region15;
    public org.andengine.opengl.c.c.c region16;
    public org.andengine.opengl.c.c.c region17;
    public org.andengine.opengl.c.c.c region18;
    public org.andengine.opengl.c.c.c region19;
    public org.andengine.opengl.c.c.c region20;
    public org.andengine.opengl.c.c.c region21;
    public org.andengine.opengl.c.c.c region22;
    public org.andengine.opengl.c.c.c region23;
    public org.andengine.opengl.c.c.c region24;
    public org.andengine.opengl.c.c.c region25;
    public org.andengine.opengl.c.c.c region26;
    public org.andengine.opengl.c.c.c region27;
    public org.andengine.opengl.c.c.c region28;
    public org.andengine.opengl.c.c.c region29;
    org.andengine.opengl.c.a.a.c atlas3;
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
    public org.andengine.opengl.c.c.b_2 tiledRegion11;
    public org.andengine.opengl.c.c.b_2 tiledRegion12;
    public org.andengine.opengl.c.c.b_2 tiledRegion13;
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
    public org.andengine.opengl.a.a_2 font4;

    // Звуки
    public org.andengine.a.c.a_2 sound1;
    public org.andengine.a.c.a_2 sound2;
    public org.andengine.a.c.a_2 sound3;
    public org.andengine.a.c.a_2 sound4;
    public org.andengine.a.c.a_2 sound5;
    public org.andengine.a.c.a_2 clickSound;
    public org.andengine.a.c.a_2 sound6;
    public org.andengine.a.c.a_2 sound7;
    public org.andengine.a.c.a_2 sound8;
    public org.andengine.a.c.a_2 sound9;
    public org.andengine.a.c.a_2 sound10;
    public org.andengine.a.c.a_2 sound11;
    public org.andengine.a.c.a_2 sound12;
    public org.andengine.a.c.a_2 sound13;
    public org.andengine.a.c.a_2 sound14;
    public org.andengine.a.c.a_2 sound15;
    public org.andengine.a.c.a_2 sound16;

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
    public org.andengine.opengl.c.a.a.a_2 extraAtlas;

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
    public org.andengine.a.b.a_2 music1;
    public org.andengine.a.b.a_2 music2;
    public org.andengine.a.b.a_2 music3;
    public org.andengine.a.b.a_2 music4;

    public f texture1;
    public f texture2;
    public f texture3;
    public f texture4;
    public f texture5;

    private org.andengine.opengl.c.a.a.c moreGamesAtlas;

    public org.andengine.a.c.a_2 sound17;
    public org.andengine.a.c.a_2 sound18;
    public org.andengine.a.c.a_2 sound19;
    public org.andengine.a.c.a_2 sound20;
    public org.andengine.a.c.a_2 sound21;
    public org.andengine.a.c.a_2 sound22;
    public org.andengine.a.c.a_2 sound23;
    public org.andengine.a.c.a_2 sound24;
    public org.andengine.a.c.a_2 sound25;
    public org.andengine.a.c.a_2 sound26;
    public org.andengine.a.c.a_2 sound27;
    public org.andengine.a.c.a_2 sound28;
    public org.andengine.a.c.a_2 sound29;

    public org.andengine.a.b.a_2 music5;
    public org.andengine.a.b.a_2 music6;
    public org.andengine.a.b.a_2 music7;
    public org.andengine.a.b.a_2 music8;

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

    public StoreScene store = null;
    public MainMenuScene mainMenu = null;
    public WorldSelectScene worldSelectScene = null;

    public float screenWidth = 620;
    public float screenHeight = 1000;

    public int loadingStep = 0;

    public boolean busy = false;
    public String message = "";

    public boolean debugMode = false;

    public int retryCount = 0;
    public float fadeTime = 0;
    public float elapsed = 0;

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

    public final void loadBoss1Sounds() {
        org.andengine.a.c.b_2.a("mfx/");
        try {
            if (boss1WalkSound == null) {
                boss1WalkSound = org.andengine.a.c.b_2.a(engine.c(), activity, "boss1_walk.mp3");
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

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

    public final void unloadGameTextures() {
        gameAtlas.g();
        unloadMoreGamesTextures();
        System.gc();
    }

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

    public final void unloadMoreGamesTextures() {
        if (moreGamesAtlas != null) {
            moreGamesAtlas.g();
        }
    }

    public final void unloadMenuTextures() {
        menuAtlas.g();
        System.gc();
    }

    /**
     * Освобождение сцены и всех её дочерних объектов в UI-потоке.
     * Ошибки при освобождении игнорируются.
     */
    public final void disposeScene(final org.andengine.c.c.e scene) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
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
    public static void unloadTextures(n textures) {
        for (m entry : textures.e) {
            entry.b.g();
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
        instance.engine = engine;
        instance.activity = activity;
        instance.camera = camera;
        instance.vbo = vbo;
    }

    /**
     * Поместить ссылку на уровень в GameResources
     */
    public static void setLevelScene(final LevelScene levelScene) {
        instance.levelScene = levelScene;
    }

    /**
     * Получение синглтона ресурсов
     */
    public static GameResources getInstance() {
        return instance;
    }
}
