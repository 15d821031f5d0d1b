/*
 * Shows the level-complete results panel. showResults saves the level's score and star rating in
 * PrefsStore, adds the run's counters to the running totals in StatsStore, and sends those totals
 * to Google Play Games leaderboards and achievements when the client is connected. It then builds
 * the title, an animated score counter, a high-score line and five buttons, and may open a rating
 * dialog on the UI thread. canProceed is shared state: showResults clears it, a delayed callback
 * sets it, and the retry, menu and next buttons ignore releases until it is set. The constructor
 * must run before showResults, because it creates the star sprites that showResults and the
 * counter callback change.
 */
package com.ixtevik.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import storage.PrefsStore;
import util.StatsStore;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.ixtevik.core.GameResources;
import com.ixtevik.core.SceneSwitcher;
import com.ixtevik.level.LevelScene;
import com.robinjungle.superworld2.R;

import robin.jungle.world2.GameActivity;

public final class LevelCompletePanel
  extends org.andengine.c.b.b_2
{
  /**
   * Holds the previous best for this level as the text read from prefs, or "0" when there is none,
   * so any positive score counts as new. It is parsed as an int in showResults and again in the
   * counter callback.
   */
  private String highScore = "0";
  /**
   * Gate for the retry, menu and next buttons. showResults sets it false, and only the delayed
   * callback created there sets it back to true.
   */
  boolean canProceed = false;
  /**
   * Taken once from GameResources in the constructor. It is used for leaderboard and achievement
   * calls and for building the achievements intent.
   */
  GoogleApiClient apiClient;
  private Activity activity;
  /**
   * Half the screen width. It is the x centre for the title and the high-score text, and the
   * button row is laid out around it.
   */
  private float halfWidth;
  private org.andengine.c.e.f starSprite1;
  private org.andengine.c.e.f starSprite2;
  private org.andengine.c.e.f starSprite3;
  
  /**
   * Takes its screen size from GameResources and creates the three star sprites at x 350, 450 and
   * 550 on y 300. showResults depends on these sprites already existing.
   */
  public LevelCompletePanel(org.andengine.opengl.d.e vbom)
  {
    super(0.0F, 0.0F, GameResources.getInstance().screenWidth, GameResources.getInstance().screenWidth, vbom);
    a(org.andengine.g.a.c.a_2.i);
    apiClient = GameResources.getInstance().googleApiClient;
    activity = GameResources.getInstance().activity;
    float width = GameResources.getInstance().screenWidth;
    float height = GameResources.getInstance().screenHeight;
    halfWidth = (width / 2.0F);
    org.andengine.c.b.b_2 background = new org.andengine.c.b.b_2(B() / 2.0F, D() / 2.0F, width, height, vbom);
    background.a(org.andengine.g.a.c.a_2.b);
    background.j(0.5F);
    c(background);
    j(0.0F);
    starSprite1 = new org.andengine.c.e.f(350.0F, 300.0F, GameResources.getInstance().starRegion, vbom);
    starSprite2 = new org.andengine.c.e.f(450.0F, 300.0F, GameResources.getInstance().starRegion, vbom);
    starSprite3 = new org.andengine.c.e.f(550.0F, 300.0F, GameResources.getInstance().starRegion, vbom);
    c(starSprite1);
    c(starSprite2);
    c(starSprite3);
  }
  
  /**
   * levelIndex is 1-based. timeLimit is the reference value for the star thresholds, which are 60%
   * and 80% of it. The per-run counters are added to the stored totals.
   */
  public final void showResults(LevelScene levelScene, org.andengine.b.a.b_2 camera, int levelIndex, final int score, final int timeLimit, int collectedCoins, int killedEnemies, int destroyedBlocks, int destroyedHiddenBlocks)
  {
    GameResources.getInstance().activity.showBanner();
    // Reset so that a press made during the opening delay of this showing does nothing.
    canProceed = false;
    // buttons only react after a short delay
    a(new org.andengine.b.b.b.b_2(2.5F, new org.andengine.b.b.b.a_2()
    {
      @Override
      public final void a(org.andengine.b.b.b.b_2 timerHandler)
      {
        canProceed = true;
      }
    }));
    GameResources.getInstance().levelCompleted = true;
    this.highScore = "0";
    final PrefsStore prefs = PrefsStore.getInstance(GameResources.getInstance().activity);
    // Levels are grouped twenty per world. Example: level 23 gives offset 22, world 1 and slot 2
    // within that world.
    int levelOffset = levelIndex - 1;
    int world = levelOffset / 20;
    // each world stores its levels as "score,stars;" entries
    String points = prefs.getString("points" + world, "");
    // Splitting "" gives one empty element, so an empty world has length 1 and levelPoints[0] is
    // empty. That is why the checks below test that element and not only the length.
    String[] levelPoints = points.split(";");
    StatsStore stats = StatsStore.getInstance(GameResources.getInstance().activity);
    SharedPreferences.Editor editor = stats.edit();
    // Running totals are the stored value plus this run's value. These sums are used both for the
    // saved stats and for the achievement thresholds.
    int totalScore = stats.getInt("totalScoreGP") + score;
    int enemiesKilled = stats.getInt("enemiesKilledGP") + killedEnemies;
    int blocksDestroyed = stats.getInt("blocksDestroyedGP") + destroyedBlocks;
    int hiddenBlocks = stats.getInt("hiddenBlocksGP") + destroyedHiddenBlocks;
    // Starts at 0 when this level already has an entry and at 1 otherwise, because the new entry
    // is not written until later and the loop below counts only stored entries. Example: world 0
    // holds "500,2;300,1;" and level 3 is finished. Length 2 is below slot+1 = 3, so the start
    // value is 1, and adding the 2 stored entries gives 3.
    int levelsFinished = (levelPoints.length >= levelOffset % 20 + 1) && (!levelPoints[0].equals("")) ? 0 : 1;
    // Counts entries in worlds 0 to 6, under keys "points0" to "points6". Empty strings are
    // skipped so they don't count as one entry.
    for (int worldIndex = 0; worldIndex < 7; worldIndex++)
    {
      String worldPoints = prefs.getString("points".concat(String.valueOf(worldIndex)), "");
      if (!worldPoints.equals("")) {
        levelsFinished += worldPoints.split(";").length;
      }
    }
    // coinsCollectedGP is stored exactly as passed in, while the other counters are the sums
    // computed above. apply() writes in the background.
    editor.putInt("levelsFinishedGP", levelsFinished).putInt("totalScoreGP", totalScore).putInt("coinsCollectedGP", collectedCoins).putInt("enemiesKilledGP", enemiesKilled).putInt("blocksDestroyedGP", blocksDestroyed).putInt("hiddenBlocksGP", hiddenBlocks).apply();
    // Without a connected client nothing is submitted, and the totals are only saved locally.
    if ((this.apiClient != null) && (this.apiClient.isConnected()))
    {
      Games.Leaderboards.submitScore(this.apiClient, this.activity.getString(R.string.leaderboard_total_score), totalScore);
      Games.Leaderboards.submitScore(this.apiClient, this.activity.getString(R.string.leaderboard_collected_coins), collectedCoins);
      Games.Leaderboards.submitScore(this.apiClient, this.activity.getString(R.string.leaderboard_destroyed_blocks), blocksDestroyed);
      Games.Leaderboards.submitScore(this.apiClient, this.activity.getString(R.string.leaderboard_killed_enemies), enemiesKilled);
      Games.Leaderboards.submitScore(this.apiClient, this.activity.getString(R.string.leaderboard_finished_levels), levelsFinished);
      Games.Leaderboards.submitScore(this.apiClient, this.activity.getString(R.string.leaderboard_hidden_blocks_found), hiddenBlocks);
      // The coin thresholds compare collectedCoins as passed in. The enemy and hidden-block
      // thresholds below compare the running totals. Several achievements can unlock in the same
      // call.
      if (collectedCoins >= 600) {
        Games.Achievements.unlock(this.apiClient, this.activity.getString(R.string.achievement_100_coins_collected));
      }
      if (collectedCoins >= 1500) {
        Games.Achievements.unlock(this.apiClient, this.activity.getString(R.string.achievement_1000_coins_collected));
      }
      if (collectedCoins >= 11500) {
        Games.Achievements.unlock(this.apiClient, this.activity.getString(R.string.achievement_10000_coins_collected));
      }
      if (enemiesKilled >= 10) {
        Games.Achievements.unlock(this.apiClient, this.activity.getString(R.string.achievement_10_enemies_killed));
      }
      if (enemiesKilled >= 100) {
        Games.Achievements.unlock(this.apiClient, this.activity.getString(R.string.achievement_100_enemies_killed));
      }
      if (enemiesKilled >= 1000) {
        Games.Achievements.unlock(this.apiClient, this.activity.getString(R.string.achievement_1000_enemies_killed));
      }
      if (enemiesKilled >= 5000) {
        Games.Achievements.unlock(this.apiClient, this.activity.getString(R.string.achievement_5000_enemies_killed));
      }
      if (hiddenBlocks >= 5) {
        Games.Achievements.unlock(this.apiClient, this.activity.getString(R.string.achievement_5_hidden_blocks_found));
      }
      if (hiddenBlocks >= 10) {
        Games.Achievements.unlock(this.apiClient, this.activity.getString(R.string.achievement_10_hidden_blocks_found));
      }
      if (hiddenBlocks >= 25) {
        Games.Achievements.unlock(this.apiClient, this.activity.getString(R.string.achievement_25_hidden_blocks_found));
      }
      if (hiddenBlocks >= 50) {
        Games.Achievements.unlock(this.apiClient, this.activity.getString(R.string.achievement_50_hidden_blocks_found));
      }
      if (hiddenBlocks >= 100) {
        Games.Achievements.unlock(this.apiClient, this.activity.getString(R.string.achievement_100_hidden_blocks_found));
      }
    }
    int slot = levelOffset % 20;
    // When an entry exists, it is overwritten only if the new score is higher. Otherwise the
    // stored score and star count stay as they were.
    if ((levelPoints.length >= slot + 1) && (!levelPoints[0].equals("")))
    {
      // Each entry has the form "score,stars", and the part before the comma is the stored best.
      this.highScore = levelPoints[slot].split(",")[0];
      if (score > Integer.valueOf(this.highScore).intValue())
      {
        String stars = "1";
        float scoreValue = score;
        float maxValue = timeLimit;
        // Stars are 1 by default, 2 at 60% of timeLimit and 3 at 80%. With timeLimit 1000, a score
        // of 700 gives 2 stars and 850 gives 3.
        if (scoreValue >= 6.0F * maxValue / 10.0F)
        {
          stars = "2";
          if (scoreValue >= maxValue * 8.0F / 10.0F) {
            stars = "3";
          }
        }
        levelPoints[slot] = score + "," + stars;
        int length = levelPoints.length;
        // Rebuilds the whole world string with ";" after each entry, so it keeps the format that
        // was read.
        points = "";
        for (int i = 0; i < length; i++) {
          points = points + levelPoints[i] + ";";
        }
      }
    }
    else
    {
      // A new entry is appended at the end, so it lands at this level's slot only when every
      // earlier level in the world already has an entry. The star rule is the same as above.
      String stars = "1";
      float scoreValue = score;
      float maxValue = timeLimit;
      if (scoreValue >= 6.0F * maxValue / 10.0F)
      {
        stars = "2";
        if (scoreValue >= maxValue * 8.0F / 10.0F) {
          stars = "3";
        }
      }
      points = points + score + "," + stars + ";";
    }
    // Written even when the score did not improve, in which case the string is unchanged.
    prefs.edit().putString("points" + world, points).apply();
    // The counter callback below later sets aM to 0 on starSprite2 and starSprite3, at the same
    // 60% and 80% thresholds used for the saved rating.
    starSprite1.aM = 0;
    starSprite2.aM = 1;
    this.starSprite3.aM = 1;
    org.andengine.c.f.b_2 titleText = new org.andengine.c.f.b_2(halfWidth, 420.0F, GameResources.getInstance().bigFont, GameResources.getInstance().activity.getString(R.string.levelcomplete), new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), GameResources.getInstance().vbo);
    titleText.i(0.85F);
    c(titleText);
    final org.andengine.c.f.b_2 scoreText = new org.andengine.c.f.b_2(halfWidth - 150.0F, 310.0F, GameResources.getInstance().bigFont, "00000000000000000000", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), GameResources.getInstance().vbo);
    scoreText.i(0.85F);
    scoreText.a("0");
    c(scoreText);
    final org.andengine.c.f.b_2 highScoreText = new org.andengine.c.f.b_2(halfWidth, 180.0F, GameResources.getInstance().bigFont, "00000000000000000000", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), GameResources.getInstance().vbo);
    highScoreText.i(0.7F);
    highScoreText.a("");
    c(highScoreText);
    // counts the displayed score up and lights the stars on the way
    scoreText.a(new org.andengine.b.b.b.b_2(0.05F, true, new org.andengine.b.b.b.a_2()
    {
      // Counts up in about 40 ticks for any score. Example: a score of 400 gives a step of 10. The
      // max(1, ...) keeps the step at 1 or more for scores under 40; with a score of 0 the first
      // tick overshoots and is clamped at once.
      int step = Math.max(1, score / 40);
      int value = 0;
      
      @Override
      public final void a(org.andengine.b.b.b.b_2 timerHandler)
      {
        value += this.step;
        // Uses min(value, score) so that an overshooting last step cannot cross a threshold the
        // real score did not reach.
        if (Math.min(value, score) >= timeLimit * 6.0F / 10.0F)
        {
          starSprite2.aM = 0;
          if (Math.min(value, score) >= timeLimit * 8.0F / 10.0F) {
            starSprite3.aM = 0;
          }
        }
        // On the last step the value is clamped to score. highScore still holds the best read
        // before saving, so this compares against the previous best, not the value just stored.
        if (value > score)
        {
          value = score;
          if (score > Integer.parseInt(highScore))
          {
            LevelCompletePanel.this.a(new org.andengine.b.b.b.b_2(0.5F, new org.andengine.b.b.b.a_2()
            {
              @Override
              public final void a(org.andengine.b.b.b.b_2 delayHandler)
              {
                if (GameResources.getInstance().highScoreSound != null) {
                  GameResources.getInstance().highScoreSound.e();
                }
              }
            }));
            highScoreText.a(GameResources.getInstance().activity.getString(R.string.newhigh));
          }
          else
          {
            highScoreText.a(GameResources.getInstance().activity.getString(R.string.highscore) + " " + Integer.parseInt(highScore));
          }
          scoreText.P();
        }
        // Runs on every tick after the clamp, so the last text shown is exactly the score.
        scoreText.a(GameResources.getInstance().activity.getString(R.string.score) + "\t\t\t\n" + value);
      }
    }));
    GameResources resources = GameResources.getInstance();
    org.andengine.opengl.d.e vbom = resources.vbo;
    RetryButton retryButton = new RetryButton(this, halfWidth - 200.0F, resources.retryRegion, vbom, resources, levelScene, levelIndex);
    MenuButton menuButton = new MenuButton(this, halfWidth, resources.menuRegion, vbom, resources, levelIndex, levelScene);
    NextButton nextButton = new NextButton(this, halfWidth + 200.0F, resources.nextRegion, vbom, resources, levelScene, levelIndex);
    float achievementsX = halfWidth - 60.0F;
    float leaderboardsX = halfWidth + 60.0F;
    // When Google Play is disabled, both buttons are still created and registered but are placed
    // at x -1000, left of x 0.
    if (GameResources.getInstance().googlePlayDisabled)
    {
      achievementsX = -1000.0F;
      leaderboardsX = -1000.0F;
    }
    org.andengine.c.e.c achievementsButton = new AchievementsButton(this, achievementsX, resources.achievementsButtonRegion, vbom);
    org.andengine.c.e.c leaderboardsButton = new LeaderboardsButton(this, leaderboardsX, resources.leaderboardsButtonRegion, vbom);
    c(retryButton);
    c(menuButton);
    c(nextButton);
    achievementsButton.i(0.6F);
    leaderboardsButton.i(0.6F);
    c(achievementsButton);
    c(leaderboardsButton);
    levelScene.a((org.andengine.c.c.d)retryButton);
    levelScene.a((org.andengine.c.c.d)menuButton);
    levelScene.a((org.andengine.c.c.d)nextButton);
    levelScene.a((org.andengine.c.c.d)achievementsButton);
    levelScene.a((org.andengine.c.c.d)leaderboardsButton);
    camera.a((org.andengine.b.a.a.a_2)null);
    camera.p = null;
    b(camera.m(), camera.n() + 80.0F);
    levelScene.a((org.andengine.c.c.d)starSprite1);
    levelScene.c(this);
    // The prompt is offered only while gameRated is unset in prefs, Google Play is enabled and
    // ratePostponed is clear. The dialog is built inside runOnUiThread because Android dialogs
    // must be created on the UI thread.
    if ((!prefs.getBoolean("gameRated")) && (!GameResources.getInstance().googlePlayDisabled) && (!GameResources.getInstance().ratePostponed))
    {
      GameResources.getInstance().activity.runOnUiThread(new Runnable()
      {
        @Override
        public final void run()
        {
          androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(LevelCompletePanel.this.activity);
          String title = GameResources.getInstance().activity.getString(R.string.rate);
          builder.a.h = title;
          DialogInterface.OnClickListener laterListener = new DialogInterface.OnClickListener()
          {
            @Override
            public final void onClick(DialogInterface dialog, int which)
            {
              dialog.cancel();
              // Later only sets ratePostponed in GameResources and writes nothing to prefs, so
              // gameRated stays unset.
              GameResources.getInstance().ratePostponed = true;
            }
          };
          builder.a.l = "Later";
          builder.a.n = laterListener;
          DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener()
          {
            @Override
            public final void onClick(DialogInterface dialog, int which)
            {
              // Records gameRated before opening the store page for this package through a market:
              // URI.
              prefs.edit().putBoolean("gameRated", true).apply();
              GameResources.getInstance().activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + GameResources.getInstance().activity.getPackageName())));
            }
          };
          builder.a.i = "OK";
          builder.a.k = okListener;
          DialogInterface.OnClickListener neverListener = new DialogInterface.OnClickListener()
          {
            @Override
            public final void onClick(DialogInterface dialog, int which)
            {
              // Records gameRated without opening anything, which suppresses the prompt on later
              // calls.
              prefs.edit().putBoolean("gameRated", true).apply();
            }
          };
          builder.a.o = "Never";
          builder.a.q = neverListener;
          builder.b();
        }
      });
    }
  }
  
  /**
   * Restarts the same levelIndex after the opening delay.
   */
  final class RetryButton
    extends org.andengine.c.e.c
  {
    final LevelCompletePanel scene;
    final GameResources gameResources;
    final LevelScene levelScene;
    final int levelIndex;
    boolean touchHeld = false;
    
    RetryButton(LevelCompletePanel scene, float x, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom, GameResources gameResources, LevelScene levelScene, int levelIndex)
    {
      super(x, 50.0F, region, vbom);
      this.scene = scene;
      this.gameResources = gameResources;
      this.levelScene = levelScene;
      this.levelIndex = levelIndex;
    }
    
    /**
     * The e() branch plays the click sound and sets touchHeld. The f() branch acts only when
     * touchHeld was set earlier and canProceed is true. Every path returns true.
     */
    @Override
    public final boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY)
    {
      super.a(touchEvent, touchX, touchY);
      if (touchEvent.e())
      {
        if (GameResources.getInstance().clickSound != null) {
          GameResources.getInstance().clickSound.e();
        }
        touchHeld = true;
        return true;
      }
      if ((touchEvent.f()) && (touchHeld))
      {
        if (scene.canProceed)
        {
          // Resets the camera before disposing the level scene. After reloading, it hides the
          // banner that showResults showed and shows an interstitial with no callback.
          gameResources.camera.a(0.0F, 1200.0F, 704.0F);
          gameResources.camera.p = null;
          gameResources.camera.a(600.0F, 352.0F);
          levelScene.disposeScene();
          GameResources.getInstance().levelActive = false;
          SceneSwitcher.getInstance().reloadLevel(gameResources.engine, levelIndex);
          gameResources.activity.hideBanner();
          GameResources.getInstance().activity.showInterstitial(null);
        }
        return true;
      }
      return true;
    }
  }
  
  /**
   * Returns to the menu after the opening delay and records the world of the finished level.
   */
  final class MenuButton
    extends org.andengine.c.e.c
  {
    final LevelCompletePanel scene;
    final GameResources gameResources;
    final int levelIndex;
    final LevelScene levelScene;
    boolean touchHeld = false;
    
    MenuButton(LevelCompletePanel scene, float x, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom, GameResources gameResources, int levelIndex, LevelScene levelScene)
    {
      super(x, 50.0F, region, vbom);
      this.scene = scene;
      this.gameResources = gameResources;
      this.levelIndex = levelIndex;
      this.levelScene = levelScene;
    }
    
    @Override
    public final boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY)
    {
      super.a(touchEvent, touchX, touchY);
      if (touchEvent.e())
      {
        if (GameResources.getInstance().clickSound != null) {
          GameResources.getInstance().clickSound.e();
        }
        touchHeld = true;
        return true;
      }
      if ((touchEvent.f()) && (touchHeld))
      {
        if (scene.canProceed)
        {
          gameResources.camera.a((org.andengine.b.a.a.a_2)null);
          gameResources.camera.a(0.0F, 1200.0F, 704.0F);
          gameResources.camera.p = null;
          gameResources.camera.a(600.0F, 240.0F);
          // Uses the same grouping as showResults: level 41 gives (41 - 1) / 20 = world 2.
          GameResources.getInstance().currentWorld = ((levelIndex - 1) / 20);
          levelScene.disposeScene();
          GameResources.getInstance().levelActive = false;
          SceneSwitcher.getInstance().loadMenu(gameResources.engine);
          gameResources.activity.hideBanner();
          GameResources.getInstance().activity.showInterstitial(null);
        }
        return true;
      }
      return true;
    }
  }
  
  /**
   * Loads levelIndex + 1, following the same teardown order as the retry button.
   */
  final class NextButton
    extends org.andengine.c.e.c
  {
    final LevelCompletePanel scene;
    final GameResources gameResources;
    final LevelScene levelScene;
    final int levelIndex;
    boolean touchHeld = false;
    
    NextButton(LevelCompletePanel scene, float x, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom, GameResources gameResources, LevelScene levelScene, int levelIndex)
    {
      super(x, 50.0F, region, vbom);
      this.scene = scene;
      this.gameResources = gameResources;
      this.levelScene = levelScene;
      this.levelIndex = levelIndex;
    }
    
    @Override
    public final boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY)
    {
      super.a(touchEvent, touchX, touchY);
      if (touchEvent.e())
      {
        if (GameResources.getInstance().clickSound != null) {
          GameResources.getInstance().clickSound.e();
        }
        touchHeld = true;
        return true;
      }
      if ((touchEvent.f()) && (touchHeld))
      {
        if (scene.canProceed)
        {
          gameResources.camera.a(0.0F, 1200.0F, 704.0F);
          gameResources.camera.p = null;
          gameResources.camera.a(600.0F, 352.0F);
          levelScene.disposeScene();
          GameResources.getInstance().levelActive = false;
          // No bound is checked here; the next index is passed straight to SceneSwitcher.
          SceneSwitcher.getInstance().loadLevel(gameResources.engine, levelIndex + 1);
          gameResources.activity.hideBanner();
          GameResources.getInstance().activity.showInterstitial(null);
        }
        return true;
      }
      return true;
    }
  }
  
  /**
   * Does not check canProceed. Its work runs only inside the interstitial's onFinished callback.
   */
  final class AchievementsButton
    extends org.andengine.c.e.c
  {
    final LevelCompletePanel scene;
    boolean touchHeld = false;
    
    AchievementsButton(LevelCompletePanel scene, float x, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom)
    {
      super(x, 520.0F, region, vbom);
      this.scene = scene;
    }
    
    @Override
    public final boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY)
    {
      super.a(touchEvent, touchX, touchY);
      if (touchEvent.e())
      {
        if (GameResources.getInstance().clickSound != null) {
          GameResources.getInstance().clickSound.e();
        }
        touchHeld = true;
        return true;
      }
      if ((touchEvent.f()) && (touchHeld))
      {
        GameResources.getInstance().activity.showInterstitial(new GameActivity.SimpleCallback()
        {
          @Override
          public final void onFinished()
          {
            AchievementsButton.this.a(new org.andengine.b.b.b.b_2(0.1F, new org.andengine.b.b.b.a_2()
            {
              @Override
              public final void a(org.andengine.b.b.b.b_2 timerHandler)
              {
                // Logs the click inside the callback, and the leaderboards button logs before
                // showing the interstitial.
                GameResources.getInstance().activity.logContentEvent("ACHIEVEMENT_CLICK", "LEVEL_COMPLETE");
                // Checks the GameResources client but builds the intent from scene.apiClient, the
                // reference captured in the constructor. When not connected it only calls
                // connect(), and nothing opens on that press.
                if (GameResources.getInstance().googleApiClient.isConnected())
                {
                  GameResources.getInstance().activity.startActivityForResult(Games.Achievements.getAchievementsIntent(scene.apiClient), 1234567);
                  return;
                }
                GameResources.getInstance().googleApiClient.connect();
              }
            }));
          }
        });
        return true;
      }
      return true;
    }
  }
  
  /**
   * Works like the achievements button, but opens all leaderboards with request code 123456 and
   * logs the click before the interstitial.
   */
  final class LeaderboardsButton
    extends org.andengine.c.e.c
  {
    final LevelCompletePanel scene;
    boolean touchHeld = false;
    
    LeaderboardsButton(LevelCompletePanel scene, float x, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom)
    {
      super(x, 520.0F, region, vbom);
      this.scene = scene;
    }
    
    @Override
    public final boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY)
    {
      super.a(touchEvent, touchX, touchY);
      if (touchEvent.e())
      {
        if (GameResources.getInstance().clickSound != null) {
          GameResources.getInstance().clickSound.e();
        }
        touchHeld = true;
        return true;
      }
      if ((touchEvent.f()) && (touchHeld))
      {
        GameResources.getInstance().activity.logContentEvent("LEADER_BOARD_CLICK", "LEVEL_COMPLETE");
        GameResources.getInstance().activity.showInterstitial(new GameActivity.SimpleCallback()
        {
          @Override
          public final void onFinished()
          {
            LeaderboardsButton.this.a(new org.andengine.b.b.b.b_2(0.1F, new org.andengine.b.b.b.a_2()
            {
              @Override
              public final void a(org.andengine.b.b.b.b_2 timerHandler)
              {
                // When not connected it only calls connect(), so a later press is needed once the
                // connection completes.
                if (GameResources.getInstance().googleApiClient.isConnected())
                {
                  GameResources.getInstance().activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(GameResources.getInstance().googleApiClient), 123456);
                  return;
                }
                GameResources.getInstance().googleApiClient.connect();
              }
            }));
          }
        });
        return true;
      }
      return true;
    }
  }
}
