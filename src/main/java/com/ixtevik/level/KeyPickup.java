package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.timed.PhysicsWalker;

final class KeyPickup
  extends PhysicsWalker
{
  final PickupTask pickupTask;
  boolean collected = false;
  
  KeyPickup(PickupTask task, float x, float y, org.andengine.opengl.c.c.b_2 region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef)
  {
    super(x, y, region, vbo, physicsWorld, fixtureDef);
    pickupTask = task;
  }
  
  @Override
  public final void onStep()
  {
    if ((!this.collected) && (pickupTask.levelScene.player.a(this)) && (!pickupTask.levelScene.player.isDisabled))
    {
      activate();
      this.collected = true;
      pickupTask.levelScene.player.applyPowerUp(1);
      pickupTask.levelScene.addScore(100);
    }
  }
}
