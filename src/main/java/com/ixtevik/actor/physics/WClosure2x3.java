package com.ixtevik.actor.physics;

import com.ixtevik.core.GameResources;

final class WClosure2x3
  implements org.andengine.b.b.c
{
  final WClosure2 parent;

  WClosure2x3(WClosure2 parent)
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
    if ((parent.boss.body.getLinearVelocity().y == 0.0F) && (!parent.boss.aF) && (!parent.boss.charging)) {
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
    }

    if ((parent.boss.delayFrames <= 4) && (!BossEnemy.access$2500(parent.boss)))
    {
      BossEnemy.access$2600(parent.boss);

      BossEnemy.access$2100(parent.boss, true);
      parent.boss.aF = false;

      parent.boss.a(BossEnemy.runFrameDurations, 8, 11, false, new org.andengine.c.e.a_2.a_3()
      {
        @Override
        public final void a(int i)
        {
          if (i == 2)
          {
            parent.boss.onDashEnd();
          }
        }

        @Override
        public final void c()
        {
          BossEnemy.access$2100(parent.boss, false);

          BossEnemy.access$1900(parent.boss, false);
        }

        @Override
        public final void a()
        {
        }

        @Override
        public final void b()
        {
        }
      });
    }
  }
}
