/*
 * Platform that becomes a falling physics body. On each update, when the player passes its a test,
 * meets a height check, has non-positive y velocity and is enabled, it schedules a
 * FallingPlatformTimer 0.05 seconds later.
 */
package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.MovingActor;
import com.ixtevik.actor.PlayerEntity;

final class FallingPlatform extends MovingActor {

	final LevelScene levelScene;

	FallingPlatform(final LevelScene levelScene, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.d.a.a.e physicsWorld, final BodyDef.BodyType bodyType, final FixtureDef fixtureDef, final org.andengine.b.a.a_2 camera, final PlayerEntity player, final int initialDirection) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, bodyType, fixtureDef, camera, 2, player, 0, initialDirection);
		this.levelScene = levelScene;
	}

	/**
	 * Height check example: with platform A 200, platform D 20 and player D 40, the test is player
	 * A - 20 + 10 + 5 > 200, so player A must be above 205.
	 */
	@Override
	public final void update() {
		// check collision with the player
		if(levelScene.player.a(this)) {
			// if player is above the platform
			if(levelScene.player.A()-levelScene.player.D()/2 + this.D()/2 + 5 > this.A()) {
				// if player is not moving up
				if(levelScene.player.body.getLinearVelocity().y <= 0 && !levelScene.player.isDisabled) {
					// start timer
					a(new org.andengine.b.b.b.b_2(0.05f,new FallingPlatformTimer(this)));
				}
			}
		}
	}
}
