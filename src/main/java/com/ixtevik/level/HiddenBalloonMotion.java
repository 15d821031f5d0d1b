/*
 * Per-frame handler for a balloon that a hidden block releases. On the first frame in which a
 * non-disabled player overlaps the balloon with player.A() greater than the balloon's A() less
 * half its D(), it sets the balloon's A() target to 900 over 2.0 and starts the player's ride with
 * the level's bonus values.
 */
package com.ixtevik.level;

import org.andengine.c.a.l;

final class HiddenBalloonMotion
  implements org.andengine.b.b.c
{
  final HiddenBalloonSpawn spawn;
  boolean done;
  
  HiddenBalloonMotion(HiddenBalloonSpawn spawn)
  {
    this.spawn = spawn;
    done = false;
  }
  
  @Override
  public final void a_(float elapsed)
  {
    if ((!this.done) && (spawn.balloon.a(spawn.block.level.player)) && (spawn.block.level.player.A() > spawn.balloon.A() - spawn.balloon.D() / 2.0F) && (!spawn.block.level.player.isDisabled))
    {
      // done keeps every later frame from starting the ride a second time.
      this.done = true;
      spawn.balloon.a(new l(2.0F, spawn.balloon.A(), 900.0F));
      spawn.block.level.player.rideBalloon(spawn.balloon, spawn.block.level.bonusX, spawn.block.level.bonusCameraMinX, spawn.block.level.bonusCameraMaxX);
    }
  }
  
  @Override
  public final void y_() {}
}
