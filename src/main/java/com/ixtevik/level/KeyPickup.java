package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.timed.PhysicsWalker;

final class KeyPickup
  extends PhysicsWalker
{
  final LevelScene.HiddenBlock pickupTask;
  boolean collected = false;
  
  KeyPickup(LevelScene.HiddenBlock task, float x, float y, org.andengine.opengl.c.c.b_2 region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef)
  {
    super(x, y, region, vbo, physicsWorld, fixtureDef);
    pickupTask = task;
  }
  
  @Override
  public final void onTriggered()
  {
    if ((!this.collected) && (pickupTask.level.player.a(this)) && (!pickupTask.level.player.isDisabled))
    {
      deactivate();
      this.collected = true;
      pickupTask.level.player.applyPowerUp(1);
      pickupTask.level.addScore(100);
    }
  }
}
