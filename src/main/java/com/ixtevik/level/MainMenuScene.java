/*
 * Builds the main menu scene: a full-screen background, a row of buttons placed at fixed
 * coordinates, each wired to a Runnable, and a coin counter with its own plus button. The counter
 * text is filled by refresh from the integer stored under "coinsCollectedGP". refresh runs once
 * when the scene is built and again whenever the store opened from this menu reports onClose. The
 * Google Play buttons are added only when googlePlayDisabled is false. Rewarded videos stop being
 * offered once the day's count reaches 50.
 */
package com.ixtevik.level;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.games.Games;
import com.ixtevik.base.BaseScene;
import com.ixtevik.core.SceneSwitcher;
import com.ixtevik.dialog.OptionsScene;
import com.robinjungle.superworld2.R;

import robin.jungle.world2.GameActivity;
import robin.jungle.world2.GameRewardedVideoListener;
import util.StatsStore;

public final class MainMenuScene extends BaseScene implements StoreScene.CloseListener {
    /**
     * Assigned only in createScene, so calling refresh before createScene would throw a
     * NullPointerException.
     */
    private org.andengine.c.f.b_2 coinsText;

    @Override
    public final void createScene() {
        // The background is 1200 by 704 and placed at its own centre, 600 by 352.
        org.andengine.c.e.e background = new org.andengine.c.e.e(600.0F, 352.0F, 1200.0F, 704.0F, resources.backgroundRegion, vbom);
        c(background);

        c(button(this, 600.0F, 400.0F, resources.playBigRegion, new Runnable() {
            @Override
            public final void run() {
                SceneSwitcher.getInstance().loadWorldSelect();
            }
        }));
        c(button(this, 600.0F, 220.0F, resources.storeSmallButtonRegion, new Runnable() {
            @Override
            public final void run() {
                openStore();
            }
        }));
        // When the Games client is not connected, a tap on either of these buttons only calls
        // connect and opens no screen.
        if (!resources.googlePlayDisabled) {
            c(button(this, 330.0F, 400.0F, resources.achievementsButtonRegion, new Runnable() {
                @Override
                public final void run() {
                    activity.logContentEvent("ACHIEVEMENT_CLICK", "MENU");
                    if (resources.googleApiClient.isConnected()) {
                        activity.startActivityForResult(Games.Achievements.getAchievementsIntent(resources.googleApiClient), 1234567);
                    } else {
                        resources.googleApiClient.connect();
                    }
                }
            }));
            c(button(this, 870.0F, 400.0F, resources.leaderboardsButtonRegion, new Runnable() {
                @Override
                public final void run() {
                    activity.logContentEvent("LEADER_BOARD_CLICK", "MENU");
                    if (resources.googleApiClient.isConnected()) {
                        activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(resources.googleApiClient), 123456);
                    } else {
                        resources.googleApiClient.connect();
                    }
                }
            }));
        }

        c(button(this, 300.0F, 90.0F, resources.menuSoundRegion, new Runnable() {
            @Override
            public final void run() {
                a(new OptionsScene(vbom, MainMenuScene.this, null), false, true, true);
            }
        }));
        c(button(this, 450.0F, 90.0F, resources.menuRateRegion, new Runnable() {
            @Override
            public final void run() {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
            }
        }));
        c(button(this, 600.0F, 90.0F, resources.moreGamesRegion, new Runnable() {
            @Override
            public final void run() {
                showMoreGames();
            }
        }));
        c(button(this, 750.0F, 90.0F, resources.videoRewardRegion, new Runnable() {
            @Override
            public final void run() {
                watchVideo();
            }
        }));
        c(button(this, 900.0F, 90.0F, resources.menuExitRegion, new Runnable() {
            @Override
            public final void run() {
                activity.finish();
            }
        }));

        c(new org.andengine.c.e.e(1000.0F, 650.0F, resources.coinBackgroundRegion, vbom));
        c(new org.andengine.c.e.e(900.0F, 650.0F, resources.coinRegion, vbom));
        // The counter starts with a ten-digit placeholder, and the refresh call below overwrites
        // it.
        coinsText = new org.andengine.c.f.b_2(1010.0F, 650.0F, resources.smallFont, "0000000000", vbom);
        c(coinsText);
        c(button(this, 1150.0F, 650.0F, resources.plusCoinsButtonRegion, new Runnable() {
            @Override
            public final void run() {
                openStore();
            }
        }));
        // This must come after coinsText is created; afterwards the scene is stored in the shared
        // resources as coinsView.
        refresh();
        resources.coinsView = this;

        // Menu music is optional, so it is skipped when no track was loaded.
        if (resources.menuMusic != null) {
            resources.menuMusic.e();
        }
    }

    public final void refresh() {
        // The stored coin total is shown as a plain decimal string, so 250 coins reads "250".
        coinsText.a(String.valueOf(StatsStore.getInstance(activity).getInt("coinsCollectedGP")));
    }

    final void openStore() {
        StoreScene store = new StoreScene(camera, resources, vbom, this, engine, false, resources.currentWorld, null, false, true);
        // Registering this scene as the store's CloseListener lets onClose reread the coin total
        // after the store was used.
        store.closeListener = this;
        a(store, false, true, true);
        activity.logContentEvent("STORE_CLICK", "MENU");
    }

    @Override
    public final void onClose() {
        refresh();
    }

    final void watchVideo() {
        activity.logContentEvent("REWARDED_VIDEO_CLICK", "MENU");
        // The limit check is inclusive: a count of 49 still shows a video, while 50 or more shows
        // the toast instead.
        if (StatsStore.getInstance(activity).getInt(GameRewardedVideoListener.todayCountKey()) >= 50) {
            // The toast is posted with runOnUiThread, because Android toasts are shown from the UI
            // thread. The duration 0 is Toast.LENGTH_SHORT.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    Toast.makeText(activity, R.string.msg_you_reached_the_reward_limit, 0).show();
                }
            });
        } else {
            GameActivity.showRewardedVideo();
        }
    }

    final void showMoreGames() {
        // These textures are loaded just before the panel is built and unloaded in the panel
        // button's Runnable, so each opening loads them once and each tap unloads them once.
        resources.loadMoreGamesTextures();
        org.andengine.c.c.e panel = new org.andengine.c.c.e();
        panel.K = false;
        // The panel's only button is the image centred on the 1200 by 704 screen, so a tap
        // anywhere on it runs the handler.
        panel.c(button(panel, 600.0F, 352.0F, resources.moreGamesBackground, new Runnable() {
            @Override
            public final void run() {
                p();
                resources.unloadMoreGamesTextures();
            }
        }));
        a(panel, false, true, true);
    }

    // OptionsScene's back button hands back the previous background: the options are closed
    @Override
    public final void a(org.andengine.c.c.b.a_2 background) {
        super.a(background);
        p();
    }

    @Override
    public final int getSceneId() {
        // SceneSwitcher identifies this scene by the STATE_MENU phase.
        return SceneSwitcher.Phase.STATE_MENU;
    }
}
