package com.ixtevik.level;

import com.ixtevik.actor.timed.DelayedEntity;

final class StarPickup
  extends DelayedEntity
{
  final LevelScene.HiddenBlock pickupTask;
  boolean collected = false;
  
  StarPickup(LevelScene.HiddenBlock task, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo)
  {
    super(x, y, region, vbo);
    pickupTask = task;
  }
  
  @Override
  public final void onStep()
  {
    // only counts when the player comes from above and is horizontally within the item
    if ((!this.collected) && (pickupTask.level.player.a(this)) && (!pickupTask.level.player.isDisabled) && (pickupTask.level.player.A() >= A()) && (pickupTask.level.player.z() + 10.0F > z() - B() / 2.0F) && (pickupTask.level.player.z() - 10.0F < z() + B() / 2.0F))
    {
      activate();
      this.collected = true;
      if (pickupTask.level.player.powerLevel == 0) {
        pickupTask.level.player.applyPowerUp(1);
      } else if (pickupTask.level.player.powerLevel > 0) {
        pickupTask.level.player.applyPowerUp(2);
      }
      pickupTask.level.player.updateAnimation();
      pickupTask.level.addScore(100);
    }
  }
}
