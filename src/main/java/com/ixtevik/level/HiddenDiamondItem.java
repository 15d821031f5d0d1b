/*
 * Diamond that HiddenBlock.step adds to the scene. On the first onStep in which a non-disabled
 * player overlaps it, it deactivates, calls e() on mushroomCatchSound when loaded and adds 350 to
 * the score; collected blocks any repeat.
 */
package com.ixtevik.level;

import com.ixtevik.actor.timed.ExpiringEntity;

final class HiddenDiamondItem
  extends ExpiringEntity
{
  final LevelScene.HiddenBlock block;
  boolean collected = false;
  
  HiddenDiamondItem(LevelScene.HiddenBlock block, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo)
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
      if (block.level.resources.mushroomCatchSound != null) {
        block.level.resources.mushroomCatchSound.e();
      }
      block.level.addScore(350);
    }
  }
}
