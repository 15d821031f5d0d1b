/*
 * Boss enemy for a level scene. Each update resolves contact with the player through
 * LevelScene.resolveEnemyTouch and tests the scene's active bullets for hits. On defeat it marks
 * the level complete, logs it, stores the world unlock in preferences, unlocks Google Play Games
 * achievements when connected, adds score bonuses and shows either the game-finished panel or the
 * results panel. The attack hooks clear the touching flag before starting their animations, and
 * dropPlatforms sets wakeRequested on every entry of the scene's enemy list. The touching flag is
 * shared state: each frame feeds it to the touch resolver and stores the resolver's answer back in
 * it.
 */
package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.ixtevik.actor.BulletActor;
import com.ixtevik.actor.PlayerEntity;
import com.ixtevik.actor.physics.BossEnemy;
import com.ixtevik.actor.physics.FallingPlatform;
import com.ixtevik.core.GameResources;
import com.ixtevik.dialog.GameFinishedPanel;
import storage.PrefsStore;
import com.robinjungle.superworld2.R;

import java.util.Iterator;

final class LevelBoss
  extends BossEnemy
{
  final LevelScene levelScene;
  final int worldType;
  /**
   * Passed into resolveEnemyTouch each frame and rewritten from its result; set true once the boss
   * is defeated and false whenever an attack starts.
   */
  boolean touching = false;
  
  /**
   * The constructor receives two scenes: scene is kept as levelScene for this class, and
   * ownerScene goes only to the superclass. worldType is kept for the final-boss check in
   * onDefeated.
   */
  LevelBoss(LevelScene scene, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int enemyType, PlayerEntity player, LevelScene ownerScene, int worldType)
  {
    super(x, y, region, vbo, physicsWorld, bodyType, fixtureDef, camera, enemyType, player, ownerScene);
    levelScene = scene;
    this.worldType = worldType;
  }
  
  @Override
  public final void updateBehavior()
  {
    int i = 0;
    // Result 1 clears touching, results 2 and 3 set it, and any other value leaves it as it was.
    switch (LevelScene.resolveEnemyTouch(levelScene, levelScene.player, this, touching, true))
    {
    case 1: 
      touching = false;
      break;
    case 2: 
      touching = true;
      break;
    case 3: 
      touching = true;
      break;
    default: 
      break;
    }
    for (; i < levelScene.bullets.size(); i++)
    {
      // A bullet counts as a hit only while the boss is not dead, the bullet's body is active and
      // the inherited a call returns true for it; onHit runs before the bullet explodes.
      if ((!dead) && (((BulletActor)levelScene.bullets.get(i)).body.isActive()) && (a((org.andengine.c.b_2)levelScene.bullets.get(i)))) {
        onHit();
        ((BulletActor)levelScene.bullets.get(i)).explode();
      }
    }
  }
  
  @Override
  public final void onDefeated()
  {
    // The level is marked complete before anything else, and both log calls pass true and -1.
    levelScene.levelComplete = true;
    levelScene.resources.activity.logLevelFinished(levelScene.levelNumber, true, -1);
    levelScene.resources.activity.logFirebaseLevelFinished(levelScene.levelNumber, true, -1);
    PrefsStore prefs = PrefsStore.getInstance(levelScene.resources.activity);
    // every 20 levels form one world
    int world = levelScene.levelNumber / 20;
    prefs.edit().putBoolean("world_unlocked" + world, true).apply();
    // Worlds 1 to 6 map to the world 2 to world 7 achievements; any other world leaves 0, which
    // means none.
    int worldAchievement;
    if (world == 1) {
      worldAchievement = R.string.achievement_world_2_unlocked;
    } else if (world == 2) {
      worldAchievement = R.string.achievement_world_3_unlocked;
    } else if (world == 3) {
      worldAchievement = R.string.achievement_world_4_unlocked;
    } else if (world == 4) {
      worldAchievement = R.string.achievement_world_5_unlocked;
    } else if (world == 5) {
      worldAchievement = R.string.achievement_world_6_unlocked;
    } else if (world == 6) {
      worldAchievement = R.string.achievement_world_7_unlocked;
    } else {
      worldAchievement = 0;
    }
    int bossAchievement;
    // Only the multiples of 10 from 10 to 140 have a boss achievement; any other level number
    // leaves 0.
    switch (levelScene.levelNumber)
    {
    case 10: 
      bossAchievement = R.string.achievement_1st_boss_killed;
      break;
    case 20: 
      bossAchievement = R.string.achievement_2nd_boss_killed;
      break;
    case 30: 
      bossAchievement = R.string.achievement_3rd_boss_killed;
      break;
    case 40: 
      bossAchievement = R.string.achievement_4th_boss_killed;
      break;
    case 50: 
      bossAchievement = R.string.achievement_5th_boss_killed;
      break;
    case 60: 
      bossAchievement = R.string.achievement_6th_boss_killed;
      break;
    case 70: 
      bossAchievement = R.string.achievement_7th_boss_killed;
      break;
    case 80: 
      bossAchievement = R.string.achievement_8th_boss_killed;
      break;
    case 90: 
      bossAchievement = R.string.achievement_9th_boss_killed;
      break;
    case 100: 
      bossAchievement = R.string.achievement_10th_boss_killed;
      break;
    case 110: 
      bossAchievement = R.string.achievement_11st_boss_killed;
      break;
    case 120: 
      bossAchievement = R.string.achievement_12nd_boss_killed;
      break;
    case 130: 
      bossAchievement = R.string.achievement_13th_boss_killed;
      break;
    case 140: 
      bossAchievement = R.string.achievement_14th_boss_killed;
      break;
    default: 
      bossAchievement = 0;
      break;
    }
    // Achievements are unlocked only while the client is connected, and a zero id is skipped;
    // otherwise they are not unlocked here.
    if (GameResources.getInstance().googleApiClient.isConnected())
    {
      if (worldAchievement != 0)
      Games.Achievements.unlock(GameResources.getInstance().googleApiClient, GameResources.getInstance().activity.getString(worldAchievement));
      if (bossAchievement != 0)
      Games.Achievements.unlock(GameResources.getInstance().googleApiClient, GameResources.getInstance().activity.getString(bossAchievement));
    }
    // finishing is set before either panel path runs.
    levelScene.finishing = true;
    // last boss of the last world ends the game
    if ((worldType == 10) && (levelScene.levelNumber == 140))
    {
      GameFinishedPanel finishedPanel = new GameFinishedPanel(levelScene.vbom);
      if (GameResources.getInstance().googleApiClient.isConnected()) {
        Games.Achievements.unlock(GameResources.getInstance().googleApiClient, GameResources.getInstance().activity.getString(R.string.achievement_game_finished));
      }
      // The flat 7000 goes through addScore, while the health bonus is added to score directly,
      // e.g. health 3 adds 1500.
      levelScene.addScore(7000);
      levelScene.player.stopMovement();
      if (levelScene.timer != null) {
        levelScene.timer.pause();
      }
      if (levelScene.resources.levelClearSound != null) {
        levelScene.resources.levelClearSound.e();
      }
      levelScene.player.inAction = true;
      levelScene.score += 500 * levelScene.player.health;
      finishedPanel.showGameFinished(levelScene.resources, levelScene, levelScene.camera, levelScene.levelNumber, levelScene.score, levelScene.timeLimit, levelScene.coins, levelScene.enemiesKilled, levelScene.blocksDestroyed, levelScene.hiddenBlocks);
      // Stores the power level, this level number and the bullet count under the three keys in one
      // edit.
      prefs.edit().putInt("playerState", levelScene.player.powerLevel).putInt("playerStateInLevel", levelScene.levelNumber).putInt("bullets", levelScene.bulletCount).apply();
      // The return keeps the ordinary results path below from also running.
      touching = true;
      return;
    }
    // Same steps as the final-boss branch, but the scene's resultPanel shows the results.
    levelScene.addScore(7000);
    levelScene.player.stopMovement();
    if (levelScene.timer != null) {
      levelScene.timer.pause();
    }
    if (levelScene.resources.levelClearSound != null) {
      levelScene.resources.levelClearSound.e();
    }
    levelScene.player.inAction = true;
    levelScene.score += 500 * levelScene.player.health;
    levelScene.resultPanel.showResults(levelScene, levelScene.camera, levelScene.levelNumber, levelScene.score, levelScene.timeLimit, levelScene.coins, levelScene.enemiesKilled, levelScene.blocksDestroyed, levelScene.hiddenBlocks);
    prefs.edit().putInt("playerState", levelScene.player.powerLevel).putInt("playerStateInLevel", levelScene.levelNumber).putInt("bullets", levelScene.bulletCount).apply();
    touching = true;
  }
  
  @Override
  public final void shoot()
  {
    // Clears touching before passing deathFrameDurations and a BossShotListener to the inherited
    // b.
    this.touching = false;
    b(this.deathFrameDurations, new BossShotListener(this));
  }
  
  @Override
  public final void throwShell()
  {
    this.touching = false;
    // When the player's z() is below the boss's, facing becomes -1 and d(true) is not called;
    // otherwise facing becomes 1 and d(true) runs before the same animation call.
    if (levelScene.player.z() < z())
    {
      this.facing = -1;
      a(this.walkFrameDurations, 0, 3, false, new ShellThrowListener(this));
      return;
    }
    this.facing = 1;
    d(true);
    a(this.walkFrameDurations, 0, 3, false, new ShellThrowListener(this));
  }
  
  @Override
  public final void dropPlatforms()
  {
    // Each entry is cast to FallingPlatform before its wakeRequested flag is set.
    Iterator iterator = levelScene.enemies.iterator();
    while (iterator.hasNext()) {
      ((FallingPlatform)iterator.next()).wakeRequested = true;
    }
  }
}
