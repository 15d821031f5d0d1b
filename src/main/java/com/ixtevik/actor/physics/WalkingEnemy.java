/*
 * A ground walker whose body is a five-point polygon created static until BaseEnemy restores the
 * given type on activation. onActivate sets velocity to -3.5 and starts a frame animation; from
 * then on BaseEnemy's maxSpeed logic (maxSpeed = 3.5) keeps it moving and reverses it after a
 * stall. Hits with nonzero hitSide knock it out toward that side; otherwise it ends through
 * startDeathAnimation.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class WalkingEnemy extends BaseEnemy {

	/**
	 * Initialised after BaseEnemy's constructor has run createBody, so only the constructor body
	 * and onActivate read it.
	 */
	float speed = 3.5f;

	public WalkingEnemy(float pX, float pY,
			org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.d.a.a.e pPhysicsWorld, BodyDef.BodyType pBodyType,
			FixtureDef objectFixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, 1, pPhysicsWorld,
				pBodyType, objectFixtureDef, camera);
		d(true);
		maxSpeed = speed;
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e pPhysicsWorld,
			FixtureDef objectFixtureDef) {
		// Half-extents are 48% of B() and D() divided by 32; B() = D() = 64 gives 0.96 each.
		float hWidth = B() * 0.48f / 32f;
		float hHeight = D() * 0.48f / 32f;

		// With 0.96 this gives botY -0.672, leftX -0.576, rightX 0.576 and midY 0.576: vertical
		// sides down to botY meeting at an apex at (0, midY); midX also serves as the y of the
		// middle points.
		float botY = 3.5f * (-hHeight) / 5f;
		float leftX = 3f * (-hWidth) / 5f;
		float rightX = 3f * hWidth / 5f;
		float midX = 0f;
		float midY = 3f * hHeight / 5f;

		com.badlogic.gdx.math.Vector2 vertices[] = {
				new com.badlogic.gdx.math.Vector2(rightX, botY),
				new com.badlogic.gdx.math.Vector2(rightX, midX),
				new com.badlogic.gdx.math.Vector2(midX, midY),
				new com.badlogic.gdx.math.Vector2(leftX, midX),
				new com.badlogic.gdx.math.Vector2(leftX, botY)
		};

		body = org.andengine.d.a.a.d.a(pPhysicsWorld, this,
				vertices,
				BodyDef.BodyType.StaticBody, objectFixtureDef);

		pPhysicsWorld.a(new org.andengine.d.a.a.b_2(this, body));
	}

	@Override
	public final void onActivate() {
		body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(-speed, 0f));
		// Four frames of 100 and a last of 0, with no listener.
		a(new long[] {
				100,
				100,
				100,
				100,
				0 }, null);
	}

	@Override
	public final void onHit() {
		super.onHit();
		if (hitSide != 0) {
			loseHealth();
			knockOut(hitSide);
		} else {
			loseHealth();
			startDeathAnimation();
		}
	}

}
