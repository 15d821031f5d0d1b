package com.ixtevik.level;

import com.ixtevik.actor.timed.ToggleEntity;

final class MushroomPickup
  extends ToggleEntity
{
  final PickupTask pickupTask;
  boolean collected = false;
  
  MushroomPickup(PickupTask task, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo)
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
      if (pickupTask.levelScene.resources.sfxMushroom != null) {
        pickupTask.levelScene.resources.sfxMushroom.e();
      }
      pickupTask.levelScene.addScore(350);
    }
  }
}
