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
    if ((!this.done) && (moveCallback.balloon.a(moveCallback.pickupTask.levelScene.player)) && (moveCallback.pickupTask.levelScene.player.A() > moveCallback.balloon.A() - moveCallback.balloon.D() / 2.0F) && (!moveCallback.pickupTask.levelScene.player.isDisabled))
    {
      this.done = true;
      moveCallback.balloon.a(new l(2.0F, moveCallback.balloon.A(), 900.0F));
      moveCallback.pickupTask.levelScene.player.enterPipe(moveCallback.balloon, moveCallback.pickupTask.levelScene.pipeX, moveCallback.pickupTask.levelScene.pipeY, moveCallback.pickupTask.levelScene.pipeSpeed);
    }
  }
  
  @Override
  public final void y_() {}
}
