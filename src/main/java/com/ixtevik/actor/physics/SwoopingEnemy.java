/*
 * A shape without a physics body, offset by c(pY - 150), that runs one swoop once the level has
 * started and z() - camera.m() drops below 1200 (75 * 16). After a random 0 to 1 it starts a
 * modifier wrapped by i: A() to 600 over 1.3, 600 back to A() over 1.3, then a pause of 1. The
 * first leg's listener calls f(180f) in its two-argument callback and f(0f) in its one-argument
 * one. onAction runs on every a(deltaTime).
 */
package com.ixtevik.actor.physics;

import com.ixtevik.core.GameResources;

import java.util.Random;

public abstract class SwoopingEnemy extends org.andengine.c.e.a_2 {

	private boolean triggered = false;
	private boolean fired = false;
	private org.andengine.b.a.a_2 camera;
	/**
	 * Set once and never cleared, so the swoop is scheduled only once.
	 */
	private boolean active;
	Random random;

	public SwoopingEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		v();
		i(1.1f);
		this.camera = camera;
		c(pY - 150f);
		active = false;
		random = new Random();
	}
	
	@Override
	public final void a(float deltaTime) {
		super.a(deltaTime);

		if (GameResources.getInstance().levelScene.started && !active && z() - camera.m() < 75f * 16f) {
			a(100L);
			active = true;
			float time = GameResources.getInstance().random.nextFloat();
			a(new org.andengine.b.b.b.b_2(time,
					new org.andengine.b.b.b.a_2() {

						@Override
						public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
							// A() is read when the timer fires, so both legs use that moment's
							// value, not the constructor's.
							SwoopingEnemy.this.a(new org.andengine.c.a.i(new org.andengine.c.a.p(
									new org.andengine.c.a.l(1.3f, A(), 600,
											new org.andengine.c.a.h.a_2() {

												@Override
												public void a(
														org.andengine.g.g.g modifier,
														Object pTag) {
													f(180f);
												}

												@Override
												public void a(
														Object pTag) {
													f(0f);
												}

											}),
									new org.andengine.c.a.l(1.3f, 600, A()), new org.andengine.c.a.c(1f))));
						}

					}));
		}
		
		onAction();
	}
	
	public abstract void onAction();
}
