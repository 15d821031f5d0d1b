package com.ixtevik.actor.physics;

final class WClosure2x10
  implements org.andengine.b.b.c
{
  final WClosure2 parent;

  WClosure2x10(WClosure2 parent)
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
    if (!parent.boss.dead)
      parent.boss.body.setTransform(parent.boss.z() / 32.0F, parent.boss.A() / 32.0F, 0.0F);
  }
}
