package com.ixtevik.level;

import com.ixtevik.actor.timed.DelayedEntity;

final class StarPickup
  extends DelayedEntity
{
  final PickupTask pickupTask;
  boolean collected = false;
  
  StarPickup(PickupTask task, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo)
  {
    super(x, y, region, vbo);
    pickupTask = task;
  }
  
  @Override
  public final void onStep()
  {
    // only counts when the player comes from above and is horizontally within the item
    if ((!this.collected) && (pickupTask.levelScene.player.a(this)) && (!pickupTask.levelScene.player.isDisabled) && (pickupTask.levelScene.player.A() >= A()) && (pickupTask.levelScene.player.z() + 10.0F > z() - B() / 2.0F) && (pickupTask.levelScene.player.z() - 10.0F < z() + B() / 2.0F))
    {
      activate();
      this.collected = true;
      if (pickupTask.levelScene.player.powerLevel == 0) {
        pickupTask.levelScene.player.applyPowerUp(1);
      } else if (pickupTask.levelScene.player.powerLevel > 0) {
        pickupTask.levelScene.player.applyPowerUp(2);
      }
      pickupTask.levelScene.player.updateAnimation();
      pickupTask.levelScene.addScore(100);
    }
  }
}
