package com.ixtevik.level;

final class TriggerCallback
  implements org.andengine.b.b.b.a_2
{
  final PickupTask pickupTask;
  
  TriggerCallback(PickupTask task)
  {
    pickupTask = task;
  }
  
  @Override
  public final void a(org.andengine.b.b.b.b_2 timerHandler)
  {
    if (pickupTask.levelScene.resources.sfxTrigger != null) {
      pickupTask.levelScene.resources.sfxTrigger.e();
    }
  }
}
