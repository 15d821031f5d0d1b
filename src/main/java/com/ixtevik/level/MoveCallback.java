package com.ixtevik.level;

final class MoveCallback
  implements org.andengine.c.a.h.a_2
{
  final LevelScene.HiddenBlock pickupTask;
  final org.andengine.c.e.e balloon;
  
  MoveCallback(LevelScene.HiddenBlock task, org.andengine.c.e.e balloon)
  {
    pickupTask = task;
    this.balloon = balloon;
  }
  
  @Override
  public final void a(org.andengine.g.g.g modifier, Object item)
  {
    this.balloon.a(new MoveTrigger(this));
  }
  
  @Override
  public final void a(Object item) {}
}
