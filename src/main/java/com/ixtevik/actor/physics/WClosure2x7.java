package com.ixtevik.actor.physics;

import com.ixtevik.core.GameResources;

final class WClosure2x7
  implements org.andengine.b.b.b.a_2
{
  final WClosure2 parent;
  boolean flag = false;

  WClosure2x7(WClosure2 parent)
  {
    this.parent = parent;
  }

  @Override
  public final void a(org.andengine.b.b.b.b_2 pTimerHandler)
  {
    if (BossEnemy.access$1800(parent.boss).isDisabled) {
      return;
    }

    pTimerHandler.a = 3.5F;
    if (BossEnemy.access$1800(parent.boss).z() < parent.boss.z())
    {
      parent.boss.facing = -1;
    }
    else {
      parent.boss.facing = 1;

      parent.boss.d(true);
    }

    parent.boss.aF = false;

    parent.boss.charging = true;
    parent.boss.aM = 4;
    if (GameResources.getInstance().boss2WalkSound != null) {
      GameResources.getInstance().boss2WalkSound.h();
    }

    if (GameResources.getInstance().boss2StartFightSound != null) {
      GameResources.getInstance().boss2StartFightSound.e();
    }

    parent.boss.body.setLinearVelocity(parent.boss.facing * 0.001F, 0.0F);

    parent.boss.a(new org.andengine.b.b.b.b_2(0.5F, new org.andengine.b.b.b.a_2()
    {
      @Override
      public final void a(org.andengine.b.b.b.b_2 pTimerHandler)
      {
        if (GameResources.getInstance().boss2JumpSound != null) {
          GameResources.getInstance().boss2JumpSound.e();
        }
        parent.boss.body.setLinearVelocity(parent.boss.facing * 8.0F, 26.0F);
        parent.boss.charging = false;
      }
    }));
  }
}
