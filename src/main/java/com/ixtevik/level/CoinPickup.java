package com.ixtevik.level;

import com.ixtevik.actor.timed.ShakingEntity;

final class CoinPickup
  extends ShakingEntity
{
  final PickupTask pickupTask;
  boolean collected = false;
  
  CoinPickup(PickupTask task, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo)
  {
    super(x, y, region, vbo);
    pickupTask = task;
  }
  
  @Override
  public final void onStep()
  {
    if ((!this.collected) && (pickupTask.levelScene.player.a(this)) && (!pickupTask.levelScene.player.isDisabled))
    {
      activate();
      this.collected = true;
      pickupTask.levelScene.addScore(250);
      pickupTask.levelScene.player.playLevelExit();
    }
  }
}
