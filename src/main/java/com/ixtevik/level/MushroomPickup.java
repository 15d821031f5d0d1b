package com.ixtevik.level;

import com.ixtevik.actor.timed.ToggleEntity;

final class MushroomPickup
  extends ToggleEntity
{
  final LevelScene.HiddenBlock pickupTask;
  boolean collected = false;
  
  MushroomPickup(LevelScene.HiddenBlock task, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo)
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
      if (pickupTask.level.resources.mushroomCatchSound != null) {
        pickupTask.level.resources.mushroomCatchSound.e();
      }
      pickupTask.level.addScore(350);
    }
  }
}
