/*
 * Builds the overlay shown when a level ends. A menu group holds a background, the passed message
 * as a title, replay and level-select buttons, and achievements, leaderboard and store buttons.
 * Each button action runs only from the activity's interstitial callback. The replay, level-select
 * and store paths then wait on a handler built with 0.1f. The replay and level-select paths reset
 * the camera, dispose the level scene and this scene through GameResources, and ask SceneSwitcher
 * for the next scene. The banner is shown when the scene is built and shown again from onClose.
 */
package com.ixtevik.level;

import com.google.android.gms.games.Games;

import com.ixtevik.core.GameResources;
import com.ixtevik.core.SceneSwitcher;
import robin.jungle.world2.GameActivity;

public final class GameOverScene extends org.andengine.c.c.e implements StoreScene.CloseListener {
    org.andengine.b.a.a_2 camera;
    GameResources game;
    org.andengine.opengl.d.e vertexBufferObjectManager;
    LevelScene previousScene;
    org.andengine.b.a_2 engine;
    /**
     * The (levelIndex - 1) / 20 calculations below treat this as 1-based.
     */
    int levelIndex;
    private org.andengine.c.a_2 menu;
    private String message;

    /**
     * Registered as the store scene's closeListener. The store button hides the banner as soon as
     * it is pressed, and this restores it when the store scene calls back.
     */
    @Override
    public final void onClose() {
        game.activity.showBanner();
    }

    public GameOverScene(final org.andengine.b.a.a_2 camera,
                         final GameResources game,
                         final org.andengine.opengl.d.e vertexBufferObjectManager,
                         LevelScene previousScene,
                         org.andengine.b.a_2 engine,
                         int levelIndex,
                         String message) {
        this.camera = camera;
        this.game = game;
        this.vertexBufferObjectManager = vertexBufferObjectManager;
        this.previousScene = previousScene;
        this.engine = engine;
        this.levelIndex = levelIndex;
        this.message = message;

        // Sets selectScene on the shared GameResources as soon as the scene is constructed;
        // nothing in this file clears it again.
        this.game.selectScene = true;

        K = false;

        menu = new org.andengine.c.a_2();
        menu.b(camera.m(), camera.n());
        menu.j(0.0F);

        // Covers the full screenWidth by screenHeight taken from GameResources, not the camera
        // size used for the menu group.
        org.andengine.c.b.b_2 background = new org.andengine.c.b.b_2(0.0F, 0.0F, game.screenWidth, game.screenHeight, vertexBufferObjectManager);
        background.a(org.andengine.g.a.c.a_2.b);
        background.j(0.5f);
        menu.c(background);

        // The title shows whatever message the caller passed, 80 units above the menu's origin.
        final org.andengine.c.f.b_2 title = new org.andengine.c.f.b_2(0.0F, 80.0F, game.bigFont, this.message, vertexBufferObjectManager);
        menu.c(title);

        // Replay button at (-120, -100). The level-select button mirrors it at (120, -100).
        final org.andengine.c.e.c leftButton = new org.andengine.c.e.c(-120.0F, -100.0F, game.replayButtonRegion, vertexBufferObjectManager) {
            @SuppressWarnings("deprecation")
            @Override
            public boolean a(org.andengine.e.b.a_2 event, float x, float y) {
                super.a(event, x, y);
                // An f() event starts the replay. The click sound is played only on the e()
                // branch, and only when clickSound is loaded.
                if (event.f()) {
                    GameResources.getInstance().activity.showInterstitial(new GameActivity.SimpleCallback() {
                        @Override
                        public void onFinished() {
                            a(new org.andengine.b.b.b.b_2(0.1f, new org.andengine.b.b.b.a_2() {
                                @Override
                                public void a(org.andengine.b.b.b.b_2 timerHandler) {
                                    // The camera takes the same 0, 1200, 704 values as the
                                    // level-select path. Here the second a call gets (600, 352),
                                    // where that path passes (600, 240) after first passing null.
                                    camera.a(0.0F, 1200.0F, 704.0F);
                                    camera.p = null;
                                    camera.a(600.0F, 352.0F);
                                    // Both the finished level scene and this overlay are disposed
                                    // before loadLevel is asked for the same levelIndex, and the
                                    // banner is hidden only after that request.
                                    previousScene.disposeScene();
                                    game.disposeScene(GameOverScene.this);

                                    SceneSwitcher.getInstance().loadLevel(engine, levelIndex);
                                    game.activity.hideBanner();
                                }
                            }));
                        }
                    });
                } else if (event.e() && game.clickSound != null) {
                    game.clickSound.e();
                }

                return super.a(event, x, y);
            }
        };

        final org.andengine.c.e.c rightButton = new org.andengine.c.e.c(120.0F, -100.0F, game.levelsButtonRegion, vertexBufferObjectManager) {
            @SuppressWarnings("deprecation")
            @Override
            public boolean a(org.andengine.e.b.a_2 event, float x, float y) {
                super.a(event, x, y);
                if (event.f()) {
                    GameResources.getInstance().activity.showInterstitial(new GameActivity.SimpleCallback() {
                        @Override
                        public void onFinished() {
                            a(new org.andengine.b.b.b.b_2(0.1f, new org.andengine.b.b.b.a_2() {
                                @Override
                                public void a(org.andengine.b.b.b.b_2 timerHandler) {
                                    camera.a((org.andengine.b.a.a.a_2) null);
                                    camera.a(0.0F, 1200.0F, 704.0F);
                                    camera.p = null;
                                    camera.a(600.0F, 240.0F);
                                    // Converts the 1-based level into a world of 20 levels. Levels
                                    // 1 to 20 give 0, level 21 gives 1, and level 41 gives 2.
                                    // Because Java integer division truncates, levelIndex 0 also
                                    // gives 0.
                                    game.currentWorld = (levelIndex - 1) / 20;

                                    previousScene.disposeScene();
                                    game.disposeScene(GameOverScene.this);

                                    // levelActive is cleared before loadLevelSelect, after both
                                    // scenes are disposed.
                                    game.levelActive = false;

                                    SceneSwitcher.getInstance().loadLevelSelect(engine);

                                    game.activity.hideBanner();
                                }
                            }));
                        }
                    });
                } else if (event.e() && game.clickSound != null) {
                    game.clickSound.e();
                }

                return super.a(event, x, y);
            }
        };

        // By default the three top-row buttons sit at x = -120, 0 and 120 on y 250. When Google
        // Play is disabled, the two Google buttons are still created and added, only moved to x =
        // -1000, and the store button takes the middle slot.
        float leaderboardPosX = 0.0F;
        float achievementsPosX = -120.0F;
        float storePosX = 120.0F;

        // hide the Google Play buttons
        if (this.game.googlePlayDisabled) {
            achievementsPosX = -1000f;
            leaderboardPosX = -1000f;
            storePosX = 0.0F;
        }

        final org.andengine.c.e.c achievementsButton = new org.andengine.c.e.c(achievementsPosX,
                250.0F,
                this.game.achievementsButtonRegion,
                vertexBufferObjectManager) {
            // An f() event only acts once an earlier e() event has set pressed, so an f() event
            // alone does nothing. Every branch returns true.
            boolean pressed = false;

            @SuppressWarnings("deprecation")
            @Override
            public boolean a(org.andengine.e.b.a_2 event, float x, float y) {
                super.a(event, x, y);
                if (event.e()) {
                    if (game.clickSound != null) {
                        GameResources.getInstance().clickSound.e();
                    }

                    this.pressed = true;
                    return true;
                } else if (event.f() && pressed) {
                    GameResources.getInstance().activity.showInterstitial(new GameActivity.SimpleCallback() {
                        @Override
                        public void onFinished() {
                            // start activity - google game api
                            GameResources.getInstance().activity.logContentEvent("ACHIEVEMENT_CLICK", "GAME_OVER");
                            // When the client is not connected, the tap only calls connect(), so
                            // the achievements screen needs a later tap. The request code is
                            // 1234567.
                            if (GameResources.getInstance().googleApiClient.isConnected()) {
                                GameResources.getInstance().activity
                                        .startActivityForResult(Games.Achievements.getAchievementsIntent(game.googleApiClient), 1234567);
                            } else {
                                GameResources.getInstance().googleApiClient.connect();
                            }
                        }
                    });
                    return true;
                }

                return true;
            }
        };

        final org.andengine.c.e.c leaderboardButton = new org.andengine.c.e.c(leaderboardPosX,
                250.0F,
                this.game.leaderboardsButtonRegion,
                vertexBufferObjectManager) {
            // Same pressed gating as the achievements button.
            boolean pressed = false;

            @SuppressWarnings("deprecation")
            @Override
            public boolean a(org.andengine.e.b.a_2 event, float x, float y) {
                super.a(event, x, y);
                if (event.e()) {
                    if (game.clickSound != null) {
                        GameResources.getInstance().clickSound.e();
                    }

                    this.pressed = true;
                    return true;
                } else if (event.f() && pressed) {
                    GameResources.getInstance().activity.showInterstitial(new GameActivity.SimpleCallback() {
                        @Override
                        public void onFinished() {
                            // start activity - google game api
                            GameResources.getInstance().activity.logContentEvent("LEADER_BOARD_CLICK", "GAME_OVER");
                            // Mirrors the achievements flow, but reads the client through the
                            // captured game reference and uses request code 123456 for the
                            // all-leaderboards intent.
                            if (game.googleApiClient.isConnected()) {
                                game.activity
                                        .startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(game.googleApiClient), 123456);
                            } else {
                                game.googleApiClient.connect();
                            }
                        }
                    });

                    return true;
                }
                return true;
            }
        };

        org.andengine.c.e.c storeButton = new org.andengine.c.e.c(storePosX,
                250.0F,
                this.game.storeButtonRegion,
                vertexBufferObjectManager) {
            boolean pressed = false;

            @Override
            public boolean a(org.andengine.e.b.a_2 event, float x, float y) {
                super.a(event, x, y);
                // Unlike the other buttons, the store hides the banner on the e() event itself,
                // before the interstitial. onClose shows it again when the store closes.
                if (event.e()) {
                    if (game.clickSound != null) {
                        GameResources.getInstance().clickSound.e();
                    }

                    pressed = true;
                    game.activity.hideBanner();
                    return true;
                } else if (event.f() && pressed) {
                    GameResources.getInstance().activity.showInterstitial(new GameActivity.SimpleCallback() {
                        @Override
                        public void onFinished() {
                            a(new org.andengine.b.b.b.b_2(0.1f, new org.andengine.b.b.b.a_2() {
                                @Override
                                public void a(org.andengine.b.b.b.b_2 timerHandler) {
                                    // Passes the same (levelIndex - 1) / 20 world number as the
                                    // level-select path, so level 25 opens the store for world 1.
                                    // The store scene is given this scene and then its
                                    // closeListener is set to it, so closing it reaches onClose.
                                    StoreScene storeScene = new StoreScene(camera, game, vertexBufferObjectManager, GameOverScene.this, engine, false, (levelIndex - 1) / 20, null, false, true);
                                    storeScene.closeListener = GameOverScene.this;
                                    GameOverScene.this.a(storeScene, false, true, true);
                                    GameResources.getInstance().activity.logContentEvent("STORE_CLICK", "GAME_OVER");
                                }
                            }));
                        }
                    });

                    return true;
                }

                return true;
            }
        };

        achievementsButton.i(0.6f);
        leaderboardButton.i(0.6f);
        storeButton.i(0.6f);

        menu.c(achievementsButton);
        menu.c(leaderboardButton);
        menu.c(storeButton);

        a((org.andengine.c.c.d) achievementsButton);
        a((org.andengine.c.c.d) leaderboardButton);
        a((org.andengine.c.c.d) storeButton);
        a((org.andengine.c.c.d) leftButton);
        a((org.andengine.c.c.d) rightButton);

        menu.c(leftButton);
        menu.c(rightButton);

        L = true;
        c(menu);

        menu.a(new org.andengine.c.a.a_2(1.0F, 0.0F, 1.0F));
        // The banner is shown once construction finishes. The replay and level-select paths hide
        // it again just after they request the next scene.
        game.activity.showBanner();
    }

}
