package com.ixtevik.actor.physics;

import com.ixtevik.core.GameResources;

final class WClosure2x6
  implements org.andengine.b.b.c
{
  final WClosure2 parent;

  WClosure2x6(WClosure2 parent)
  {
    this.parent = parent;
  }

  @Override
  public final void y_()
  {
  }

  @Override
  public final void a_(float pSecondsElapsed)
  {
    if (parent.boss.body.getLinearVelocity().y != 0.0F) {
      if (parent.boss.aF)
      {
        parent.boss.aF = false;

        parent.boss.aM = 4;
      }
    }
    else if ((!parent.boss.aF) && (!parent.boss.charging))
    {
      if (parent.boss.facing == 1)
        parent.boss.d(true);
      if (!BossEnemy.access$1800(parent.boss).isDisabled)
      {
        if (GameResources.getInstance().boss2GroundSound != null) {
          GameResources.getInstance().boss2GroundSound.e();
        }

        if (GameResources.getInstance().boss2WalkSound != null) {
          GameResources.getInstance().boss2WalkSound.e();
        }
      }

      parent.boss.a(parent.boss.defaultAnimation, null);
    }
  }
}
