/*
 * A one-health projectile that cannot be killed. Its static bullet-flagged circle body follows the
 * shape on every call while alive; onActivate starts a modifier from A() to A() - 800 (50 * 16)
 * built with 1.5f. It ends through loseHealth and startDeathAnimation when that modifier
 * completes, when it is hit, or once the timer built with 0.1f has set spent and the body's
 * vertical velocity is zero.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class BulletEnemy extends BaseEnemy {

	/**
	 * Stays false until the constructor's timer fires, so the zero-velocity check in a(delta)
	 * cannot end the bullet before then.
	 */
	private boolean spent = false;

	public BulletEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.d.a.a.e pPhysicsWorld, BodyDef.BodyType pBodyType, FixtureDef objectFixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, 1, pPhysicsWorld, pBodyType, objectFixtureDef, camera);

		a(new org.andengine.b.b.b.b_2(0.1f, new org.andengine.b.b.b.a_2() {

			@Override
			public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
				spent = true;
			}

		}));
		
		// With canBeKilled false, BaseEnemy.knockOut goes straight to onHit.
		canBeKilled = false;
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e pPhysicsWorld, FixtureDef objectFixtureDef) {
		// The radius is 40% of B(); for example B() = 32 gives 32 / 2 * 4 / 5 = 12.8.
		body = org.andengine.d.a.a.d.a(pPhysicsWorld, z(), A(), B() / 2f
				* 4f / 5f, BodyDef.BodyType.StaticBody, objectFixtureDef);
		body.setBullet(true);
	}

	@Override
	public final void onActivate() {
		
		Q();
		P();
		
		a(new org.andengine.c.a.l(1.5f, A(), A() - 50f * 16f,
				new org.andengine.c.a.h.a_2() {

					@Override
					public void a(org.andengine.g.g.g modifier, Object pTag) {
						loseHealth();
						startDeathAnimation();
					}

					@Override
					public void a(Object pTag) {

					}

				}));
	}

	@Override
	public final void onHit() {
		super.onHit();
		loseHealth();
		startDeathAnimation();
	}
	
	@Override
	public final void a(float delta){
		super.a(delta);
		if(!dead)
			body.setTransform(z()/32f, A()/32f, 0);
		if(spent && body.getLinearVelocity().y == 0f){
			loseHealth();
			startDeathAnimation();
		}
	}

}
