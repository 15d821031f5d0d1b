package com.ixtevik.actor.physics;

 final class WClosure4 implements org.andengine.c.e.a_2.a_3

{
	final BossEnemy boss;

	WClosure4(BossEnemy bossEnemy) {
		boss = bossEnemy;
	}

	@Override
	public final void c() {
		boss.onJumpStart();
	}

	@Override
	public final void a() {
	}

	@Override
	public final void a(int i) {
	}

	@Override
	public final void b() {
	}

}
