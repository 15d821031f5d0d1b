package com.ixtevik.actor.physics;

final class WClosure2x4
  implements org.andengine.b.b.b.a_2
{
  final WClosure2 parent;

  WClosure2x4(WClosure2 parent)
  {
    this.parent = parent;
  }

  @Override
  public final void a(org.andengine.b.b.b.b_2 pTimerHandler)
  {
    if (BossEnemy.access$1800(parent.boss).isDisabled) {
      return;
    }

    pTimerHandler.a = 4.5F;
    if (BossEnemy.access$1800(parent.boss).z() < parent.boss.z())
    {
      parent.boss.facing = -1;
      return;
    }

    parent.boss.facing = 1;

    parent.boss.d(true);
  }
}
