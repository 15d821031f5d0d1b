package com.ixtevik.actor.physics;

import com.ixtevik.core.GameResources;

final class BossPhaseStep9Callback implements org.andengine.c.a.h.a_2
{
    final BossPhaseStep9 outer;
    
    BossPhaseStep9Callback(BossPhaseStep9 bossphasestep9)
    {
        outer = bossphasestep9;
    }

    @Override
    public final void a(org.andengine.g.g.g mover, Object obj)
    {
        outer.owner.boss.body.setLinearVelocity(-0.001f,0);
    }

    @Override
    public final void a(Object obj)
    {
    	if (GameResources.getInstance().boss6AttackSound != null){
			GameResources.getInstance().boss6AttackSound.e();
		}
    }
}
