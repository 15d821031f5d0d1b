package com.ixtevik.level;

import com.ixtevik.actor.timed.ShakingEntity;

final class CoinPickup
  extends ShakingEntity
{
  final LevelScene.HiddenBlock pickupTask;
  boolean collected = false;
  
  CoinPickup(LevelScene.HiddenBlock task, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo)
  {
    super(x, y, region, vbo);
    pickupTask = task;
  }
  
  @Override
  public final void onStep()
  {
    if ((!this.collected) && (pickupTask.level.player.a(this)) && (!pickupTask.level.player.isDisabled))
    {
      activate();
      this.collected = true;
      pickupTask.level.addScore(250);
      pickupTask.level.player.playLevelExit();
    }
  }
}
