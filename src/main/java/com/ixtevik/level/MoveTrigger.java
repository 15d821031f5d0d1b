package com.ixtevik.level;

import org.andengine.c.a.l;

final class MoveTrigger
  implements org.andengine.b.b.c
{
  final MoveCallback moveCallback;
  boolean done;
  
  MoveTrigger(MoveCallback callback)
  {
    moveCallback = callback;
    done = false;
  }
  
  @Override
  public final void a_(float elapsed)
  {
    if ((!this.done) && (moveCallback.balloon.a(moveCallback.pickupTask.level.player)) && (moveCallback.pickupTask.level.player.A() > moveCallback.balloon.A() - moveCallback.balloon.D() / 2.0F) && (!moveCallback.pickupTask.level.player.isDisabled))
    {
      this.done = true;
      moveCallback.balloon.a(new l(2.0F, moveCallback.balloon.A(), 900.0F));
      moveCallback.pickupTask.level.player.enterPipe(moveCallback.balloon, moveCallback.pickupTask.level.pipeX, moveCallback.pickupTask.level.pipeY, moveCallback.pickupTask.level.pipeSpeed);
    }
  }
  
  @Override
  public final void y_() {}
}
