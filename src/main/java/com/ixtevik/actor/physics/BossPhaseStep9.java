package com.ixtevik.actor.physics;

final class BossPhaseStep9
	implements org.andengine.c.a.h.a_2

{

	final WClosure2	owner;
	final org.andengine.c.a.m.b_2 boss6;
	
	BossPhaseStep9(WClosure2 bossPhaseListener, org.andengine.c.a.m.b_2 reverse)	{
		owner = bossPhaseListener;
		boss6 = reverse;
	}


	@Override
	public final void a(org.andengine.g.g.g modifier, Object obj)
	{
		if(!BossEnemy.access$1800(owner.boss).isDisabled)
        {
            owner.boss.a(new org.andengine.c.a.m(boss6,new BossPhaseStep9Callback(this)));
        }
	}

	@Override
	public final void a(Object obj){}

}
