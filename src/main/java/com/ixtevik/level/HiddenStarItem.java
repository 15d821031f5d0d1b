/*
 * Star that HiddenBlock.step puts on itemLayer. The first onStep in which a non-disabled player
 * overlaps it deactivates it, adds 250 to the score and starts the player's star power; collected
 * blocks any repeat.
 */
package com.ixtevik.level;

import com.ixtevik.actor.timed.ShakingEntity;

final class HiddenStarItem
  extends ShakingEntity
{
  final LevelScene.HiddenBlock block;
  boolean collected = false;
  
  HiddenStarItem(LevelScene.HiddenBlock block, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo)
  {
    super(x, y, region, vbo);
    this.block = block;
  }
  
  @Override
  public final void onStep()
  {
    if ((!this.collected) && (block.level.player.a(this)) && (!block.level.player.isDisabled))
    {
      deactivate();
      this.collected = true;
      block.level.addScore(250);
      block.level.player.startStarPower();
    }
  }
}
