package com.ixtevik.actor.physics;

final class BossPhaseStep8	implements org.andengine.c.a.h.a_2

{
	final  WClosure2	owner;
	final  org.andengine.c.a.m.b_2	path;

	BossPhaseStep8(WClosure2 bossPhaseListener, org.andengine.c.a.m.b_2 param1)
	{
		owner = bossPhaseListener;
		path = param1;
	}

	@Override
	public final void a(org.andengine.g.g.g modifier, Object obj) {
		if(!BossEnemy.access$1800(owner.boss).isDisabled)
        {
            owner.boss.a(new org.andengine.c.a.m(path,new WClosure2x8x1(this)));
        }                
    }

	@Override
	public final void a(Object obj){}
}
