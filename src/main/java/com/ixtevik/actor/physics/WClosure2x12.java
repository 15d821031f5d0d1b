package com.ixtevik.actor.physics;

final class WClosure2x12
  implements org.andengine.b.b.b.a_2
{
  final WClosure2 parent;

  WClosure2x12(WClosure2 parent)
  {
    this.parent = parent;
  }

  @Override
  public final void a(org.andengine.b.b.b.b_2 pTimerHandler)
  {
    if (BossEnemy.access$1800(parent.boss).isDisabled) {
      return;
    }

    pTimerHandler.a = 4.8F;
    parent.boss.a(new org.andengine.c.a.i(new org.andengine.c.a.c(0.8F, new org.andengine.c.a.h.a_2()
    {
      @Override
      public final void a(Object pData)
      {
        parent.boss.kill();
      }

      @Override
      public final void a(org.andengine.g.g.g pEntity, Object pData)
      {
      }
    }), 3));
  }
}
