package com.ixtevik.actor.physics;

import com.ixtevik.core.GameResources;

final class WClosure2x8x1
  implements org.andengine.c.a.h.a_2
{
  final BossPhaseStep8 parent;

  WClosure2x8x1(BossPhaseStep8 parent)
  {
    this.parent = parent;
  }

  @Override
  public final void a(Object pData)
  {
    if (GameResources.getInstance().boss6AttackSound != null)
      GameResources.getInstance().boss6AttackSound.e();
  }

  @Override
  public final void a(org.andengine.g.g.g pEntity, Object pData)
  {
    parent.owner.boss.body.setLinearVelocity(0.001F, 0.0F);
  }
}
