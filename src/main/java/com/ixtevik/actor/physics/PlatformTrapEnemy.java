/*
 * A trap whose static circle body keeps its x and takes its y from A() / 32 every call while
 * alive. onActivate waits a random 0 to 0.5, then starts a timer handler built with 1.5f and true
 * that, whenever the player's z() is more than 86 (1376 / 16) away, runs a sequence from startY to
 * startY + 105 over 1, a pause of 2 and back over 1, and sets the handler's a to 6. A hit or
 * knockOut deactivates the body and starts a modifier from 1 to 0 over 0.2.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.core.GameResources;
import com.ixtevik.level.LevelScene;

public abstract class PlatformTrapEnemy extends BaseEnemy {

	private org.andengine.c.a.p movePath = null;
	private org.andengine.b.b.b.b_2 timer = null;
	private float startY;
	LevelScene game;

	public PlatformTrapEnemy(float pX, float pY,
			org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.d.a.a.e pPhysicsWorld, BodyDef.BodyType pBodyType,
			FixtureDef objectFixtureDef,
			org.andengine.b.a.a_2 camera, LevelScene game) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, 1, pPhysicsWorld, pBodyType,
				objectFixtureDef, camera);
		i(0.9f);
		// Every sequence starts and ends at this value, so each cycle returns to the constructor's
		// pY.
		this.startY = pY;
		this.game = game;
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e pPhysicsWorld,
			FixtureDef objectFixtureDef) {
		body = org.andengine.d.a.a.d.a(pPhysicsWorld, z(), A(),
				B() * 3f / 10f, BodyDef.BodyType.StaticBody,
				objectFixtureDef);

		pPhysicsWorld.a(new org.andengine.d.a.a.b_2(this, body, false,
				false));
	}

	@Override
	public final void onActivate() {
		a(150L);
		a(new org.andengine.b.b.b.b_2(GameResources.getInstance().random.nextFloat() / 2f,
				new org.andengine.b.b.b.a_2() {

					@Override
					public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
						PlatformTrapEnemy.this.a(new org.andengine.b.b.b.b_2(1.5f, true,
								new org.andengine.b.b.b.a_2() {

									@Override
									public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
										// For example a player 50 away leaves the trap still,
										// while one 100 away starts a cycle.
										if (Math.abs(game.player.z() - z()) > 1376f / 16f) {
											Q();
											movePath = new org.andengine.c.a.p(
													new org.andengine.c.a.l(1f, startY, startY
															+ 105f),
													new org.andengine.c.a.c(2f),
													new org.andengine.c.a.l(1f, startY + 105f,
															startY));
											PlatformTrapEnemy.this.a(movePath);
											// Q() just before clears earlier modifiers, so cycles
											// do not stack.
											pTimerHandler.a = 6f;
										}
									}

								}));
					}

				}));
	}

	@Override
	public final void a(float delta) {
		super.a(delta);
		if (!dead) {
			body.setTransform(new com.badlogic.gdx.math.Vector2(body.getPosition().x, A() / 32f), 0f);
		}
	}
	
	@Override
	public final void onHit() {
		super.onHit();
		loseHealth();
		d(0);
		body.setActive(false);
		Q();
		P();
		a(new org.andengine.c.a.a_2(0.2f, 1f, 0f));
	}

	@Override
	public final void knockOut(int side) {
		// With canBeKilled true this launches the body, and onHit then deactivates it and costs
		// the last health point.
		super.knockOut(side);
		onHit();
	}

}
