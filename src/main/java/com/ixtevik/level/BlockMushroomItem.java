/*
 * Physics-walking mushroom from an ItemBlock. On each step until collected, an enabled player
 * passing its a test makes it deactivate, grants power-up level 1, and adds 100 points.
 */
package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.timed.PhysicsWalker;

final class BlockMushroomItem extends PhysicsWalker {
	boolean collected = false;

	final ItemBlock block;

	BlockMushroomItem(final ItemBlock block, final float pX, final float pY, final org.andengine.opengl.c.c.b_2 pTiledTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.d.a.a.e physicsWorld, final FixtureDef fixtureDef) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, physicsWorld, fixtureDef);
		this.block = block;
	}

	@Override
	public final void onStep() {
		if(!this.collected) {
			if(block.levelScene.player.a(this)) {
				if(!block.levelScene.player.isDisabled) {
					deactivate();
					collected = true;
					// Always level 1, whatever the player's current powerLevel.
					block.levelScene.player.applyPowerUp(1);
					block.levelScene.addScore(100);
				}
			}
		}
	}
}
