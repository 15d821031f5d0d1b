package com.ixtevik.actor;

import com.ixtevik.core.GameResources;
import com.ixtevik.level.LevelScene;

/**
 * Modifier listener used when an enemy is stomped by the player.
 */
public final class EnemyStompCallback implements org.andengine.c.a.h.a_2 {
  final Enemy enemy;
  final LevelScene level;
  
  public EnemyStompCallback(Enemy enemy, LevelScene level) {
    this.enemy = enemy;
    this.level = level;
  }
  
  /**
   * Plays the stomp sound and advances the enemy's animation state; once that
   * reaches 2, hides and deactivates the enemy and removes it from the level's count.
   */
  @Override
  public void a(org.andengine.g.g.g modifier, Object item) {
    // Starting from 0, the first two finishes raise aM to 1 and then 2, and the third removes the
    // enemy. Both branches play the same sound.
    if(enemy.aM < 2) {
      enemy.aM ++;
      if(enemy.aM == 0) {
        if(GameResources.getInstance().stompSound != null) {
          GameResources.getInstance().stompSound.e();
        }
      } else {
        if(GameResources.getInstance().stompSound != null) {
          GameResources.getInstance().stompSound.e();
        }
      }
    } else {
      if(GameResources.getInstance().stompSound != null) {
        GameResources.getInstance().stompSound.e();
      }
      enemy.b(false);
      enemy.staticBody.setActive(false);
      level.setEnemyActive(enemy, false);
      level.display.beginUpdate();
      level.enemyCount--;
      // Keeps the count at 0 or above if a removal is counted more than once.
      if(level.enemyCount < 0) {
        level.enemyCount = 0;
      }
      level.display.endUpdate();
    }
    // Cleared on every finish, including the one that removes the enemy.
    enemy.touchingPlayer = false;
  }
  
  /**
   * Marks the enemy as touching the player.
   */
  @Override
  public void a(Object item) {

      enemy.touchingPlayer = true;
  }
}
