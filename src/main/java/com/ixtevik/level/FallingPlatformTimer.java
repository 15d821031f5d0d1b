/*
 * Timer callback that switches the platform's Box2D body to DynamicBody, so the physics world
 * begins moving it under forces and collisions.
 */
package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

final class FallingPlatformTimer implements org.andengine.b.b.b.a_2 {

	final FallingPlatform platform;

	FallingPlatformTimer(final FallingPlatform fallingPlatform) {
		super();
		platform = fallingPlatform;
	}

	@Override
	public final void a(final org.andengine.b.b.b.b_2 pTimerHandler) {
		platform.body.setType(BodyDef.BodyType.DynamicBody);
	}
}
