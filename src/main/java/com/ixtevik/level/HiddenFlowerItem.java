/*
 * Item that HiddenBlock.step puts on itemLayer for a "mush" entry when the player's powerLevel is
 * not 0. On collection it deactivates, raises the player's power, refreshes the animation and adds
 * 100 to the score.
 */
package com.ixtevik.level;

import com.ixtevik.actor.timed.DelayedEntity;

final class HiddenFlowerItem
  extends DelayedEntity
{
  final LevelScene.HiddenBlock block;
  boolean collected = false;
  
  HiddenFlowerItem(LevelScene.HiddenBlock block, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo)
  {
    super(x, y, region, vbo);
    this.block = block;
  }
  
  @Override
  public final void onStep()
  {
    // only counts when the player comes from above and is horizontally within the item
    if ((!this.collected) && (block.level.player.a(this)) && (!block.level.player.isDisabled) && (block.level.player.A() >= A()) && (block.level.player.z() + 10.0F > z() - B() / 2.0F) && (block.level.player.z() - 10.0F < z() + B() / 2.0F))
    {
      deactivate();
      this.collected = true;
      // powerLevel 0 gets applyPowerUp(1) and any positive level gets applyPowerUp(2); a negative
      // level gets neither yet still scores 100.
      if (block.level.player.powerLevel == 0) {
        block.level.player.applyPowerUp(1);
      } else if (block.level.player.powerLevel > 0) {
        block.level.player.applyPowerUp(2);
      }
      block.level.player.updateAnimation();
      block.level.addScore(100);
    }
  }
}
