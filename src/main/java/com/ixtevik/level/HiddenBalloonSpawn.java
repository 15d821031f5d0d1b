/*
 * Callback whose two-argument method hands the balloon a new HiddenBalloonMotion built from this
 * instance; its one-argument method does nothing.
 */
package com.ixtevik.level;

final class HiddenBalloonSpawn
  implements org.andengine.c.a.h.a_2
{
  final LevelScene.HiddenBlock block;
  final org.andengine.c.e.e balloon;
  
  HiddenBalloonSpawn(LevelScene.HiddenBlock block, org.andengine.c.e.e balloon)
  {
    this.block = block;
    this.balloon = balloon;
  }
  
  @Override
  public final void a(org.andengine.g.g.g modifier, Object item)
  {
    this.balloon.a(new HiddenBalloonMotion(this));
  }
  
  @Override
  public final void a(Object item) {}
}
