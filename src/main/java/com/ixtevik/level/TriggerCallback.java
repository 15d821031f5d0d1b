package com.ixtevik.level;

final class TriggerCallback
  implements org.andengine.b.b.b.a_2
{
  final LevelScene.HiddenBlock pickupTask;
  
  TriggerCallback(LevelScene.HiddenBlock task)
  {
    pickupTask = task;
  }
  
  @Override
  public final void a(org.andengine.b.b.b.b_2 timerHandler)
  {
    if (pickupTask.level.resources.hitBlockSound != null) {
      pickupTask.level.resources.hitBlockSound.e();
    }
  }
}
