/*
 * A block that waits until the player is within 128 of it, then drops: onActivate turns its 124 by
 * 128 box dynamic and applies a (0, -20) impulse at its centre. Once activated, whenever its
 * vertical velocity reads zero and it is not dead, it plays the landing sound, becomes a static
 * body with fixed filter bits and replaces BaseEnemy's EnemyUserData with the user data "ground".
 * A hit plays the kill sound, marks it dead, deactivates the body and runs a six-frame animation
 * whose end calls b(false) and c(true).
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.core.GameResources;

public abstract class FallingBlockEnemy extends BaseEnemy {

	/**
	 * Instance fields are initialised after BaseEnemy's constructor returns; they are only read in
	 * a(delta), after that point.
	 */
	private short groundCategoryBits = 1;
	private short groundMaskBits = 1006;

	public FallingBlockEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.d.a.a.e pPhysicsWorld, BodyDef.BodyType pBodyType,
			FixtureDef objectFixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, 1, pPhysicsWorld,
				pBodyType, objectFixtureDef, camera);
		// Makes BaseEnemy activate this block by distance to the player instead of distance to the
		// camera.
		waitingForTrigger = true;
		aM = 1;
		
		canBeKilled = false;
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e pPhysicsWorld,
			FixtureDef objectFixtureDef) {
		body = org.andengine.d.a.a.d.a(pPhysicsWorld, z(), A(), 124f, 128f,
				BodyDef.BodyType.StaticBody, objectFixtureDef);
		// Registers this shape with its body in pPhysicsWorld.
		pPhysicsWorld.a(new org.andengine.d.a.a.b_2(this, body));
	}

	@Override
	public final void onActivate() {
		body.setType(BodyDef.BodyType.DynamicBody);
		body.applyLinearImpulse(new com.badlogic.gdx.math.Vector2(0, -20), new com.badlogic.gdx.math.Vector2(
				body.getWorldCenter()), true);
	}

	@Override
	public final void a(final float delta) {

		super.a(delta);

		// Landed: turn into solid ground
		if (activated && !dead && body.getLinearVelocity().y == 0) {
			// Nothing here clears activated or sets dead, so this block runs again on every later
			// call while vertical velocity stays zero.
			if (GameResources.getInstance().landSound != null)
				GameResources.getInstance().landSound.e();
			
			body.setType(BodyDef.BodyType.StaticBody);
			Filter filterData = body.getFixtureList().get(0)
					.getFilterData();
			filterData.maskBits = groundMaskBits;
			filterData.categoryBits = groundCategoryBits;
			aM = 0;
			body.setUserData("ground");

			for (int i = 0; i < body.getFixtureList().size; i++)
				body.getFixtureList().get(i).setFilterData(filterData);
			Q();
			P();
			c(true);
		}
		
	}

	@Override
	public final void onHit() {
		super.onHit();

		// super.onHit plays nothing because canBeKilled is false, so this sound is played instead.
		if (GameResources.getInstance().killedByBulletSound != null)
			GameResources.getInstance().killedByBulletSound.e();

		dead = true;
		body.setLinearVelocity(0, 0);
		aF = false;
		
		// Six frames with durations 0, 0 and then four of 100; only the completion callback acts.
		b(new long[] {0, 0, 100, 100, 100, 100}, new org.andengine.c.e.a_2.a_3() {

			@Override
			public void a() {

			}

			@Override
			public void b() {

			}

			@Override
			public void c() {
				FallingBlockEnemy.this.b(false);
				FallingBlockEnemy.this.c(true);
			}

			@Override
			public void a(int frame) {

			}

		});
		
		// The body is deactivated at once, before the animation ends.
		body.setActive(false);
	}

}
