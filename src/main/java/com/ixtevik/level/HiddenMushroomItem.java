/*
 * Physics-driven mushroom that HiddenBlock.step puts on itemLayer for a "mush" entry while the
 * player's powerLevel is 0. The first onStep in which a non-disabled player overlaps it
 * deactivates it, calls applyPowerUp(1) and adds 100 to the score; collected keeps it from
 * granting twice.
 */
package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.timed.PhysicsWalker;

final class HiddenMushroomItem
  extends PhysicsWalker
{
  final LevelScene.HiddenBlock block;
  boolean collected = false;
  
  HiddenMushroomItem(LevelScene.HiddenBlock block, float x, float y, org.andengine.opengl.c.c.b_2 region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef)
  {
    super(x, y, region, vbo, physicsWorld, fixtureDef);
    this.block = block;
  }
  
  @Override
  public final void onStep()
  {
    if ((!this.collected) && (block.level.player.a(this)) && (!block.level.player.isDisabled))
    {
      deactivate();
      this.collected = true;
      block.level.player.applyPowerUp(1);
      block.level.addScore(100);
    }
  }
}
