/*
 * An enemy on a kinematic circle body that waits until the player is within 128, then runs a chain
 * of modifiers: A() to 650, a 0.5 pause, a 3.5 return to startY, and after a timer built with 1f
 * activated is cleared so BaseEnemy can trigger it again. The first modifier's one-argument
 * callback plays stopSound and its two-argument callback continues the chain. While activated and
 * alive the body's y follows A() every call. A hit with nonzero hitSide knocks it out toward that
 * side; otherwise it ends through startDeathAnimation.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.core.GameResources;

public abstract class SlidingEnemy extends BaseEnemy {
	
	short maskBits = 1006;
	short categoryBits = 1;
	private float startY;

	public SlidingEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.d.a.a.e pPhysicsWorld, BodyDef.BodyType pBodyType,
			FixtureDef objectFixtureDef,
			org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, 1,
				pPhysicsWorld,
				pBodyType, objectFixtureDef, camera);
		waitingForTrigger = true;
		startY = pY;
		i(0.85f);
		a(120L);
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e pPhysicsWorld,
			FixtureDef objectFixtureDef) {
		body = org.andengine.d.a.a.d.a(pPhysicsWorld, z(), A(),
				B() / 2f * 3.5f / 5f,
				BodyDef.BodyType.KinematicBody,
				objectFixtureDef);

		pPhysicsWorld.a(new org.andengine.d.a.a.b_2(this, body, true, true));
	}

	@Override
	public final void onActivate() {
		// The duration scales with the distance so the rate stays 400 per unit: A() = 50 gives
		// (600 / 600) * 1.5 = 1.5, A() = 350 gives 0.75.
		float time = (650 - A()) / 600f * 1.5f;
		a(new org.andengine.c.a.l(time, A(), 650,
				new org.andengine.c.a.h.a_2() {

					@Override
					public void a(org.andengine.g.g.g modifier, Object pTag) {
						SlidingEnemy.this.a(new org.andengine.c.a.c(0.5f,
								new org.andengine.c.a.h.a_2() {

									@Override
									public void a(org.andengine.g.g.g modifier,
											Object pTag) {
										SlidingEnemy.this.a(new org.andengine.c.a.l(
												3.5f,
												A(),
												startY,
												new org.andengine.c.a.h.a_2() {

													@Override
													public void a(
															org.andengine.g.g.g modifier,
															Object pTag) {
														SlidingEnemy.this.a(new org.andengine.b.b.b.b_2(
																1f,
																new org.andengine.b.b.b.a_2() {

																	@Override
																	public void a(
																			org.andengine.b.b.b.b_2 pTimerHandler) {
																		// Clearing activated lets BaseEnemy's
																		// waitingForTrigger branch restart the whole chain
																		// when the player is near again.
																		activated = false;
																	}

																}));
													}

													@Override
													public void a(
															Object pTag) {

													}

												}));
									}

									@Override
									public void a(Object pTag) {

									}

								}));
					}

					@Override
					public void a(Object pTag) {
						if (GameResources.getInstance().stopSound != null)
							GameResources.getInstance().stopSound.e();
					}

				}));
	}

	@Override
	public final void a(float delta) {
		super.a(delta);
		
		if (activated && !dead) {
			// Only y follows A(), divided by 32; x stays where the body is.
			body.setTransform(body.getPosition().x, A() / 32f, 0f);
		}
	}

	@Override
	public final void knockOut(int side) {
		super.knockOut(side);
	}

	@Override
	public final void onHit() {
		super.onHit();
		// super.onHit has already played the sound only when hitSide is 0; a nonzero side goes to
		// BaseEnemy.knockOut, which launches the enemy toward that side.
		if (hitSide != 0) {
			loseHealth();
			super.knockOut(hitSide);
		} else {
			loseHealth();
			startDeathAnimation();
		}
	}

}
