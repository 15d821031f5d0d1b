/*
 * Shaking star from an ItemBlock. On a step when an enabled player passes its a test, it
 * deactivates, adds 250 points, and starts the player's star power.
 */
package com.ixtevik.level;

import com.ixtevik.actor.timed.ShakingEntity;

final class BlockStarItem extends ShakingEntity {
	boolean collected = false;

	final ItemBlock block;

	BlockStarItem(final ItemBlock block, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.block = block;
	}

	@Override
	public final void onStep() {
		// check if player collides with this star
		if(!collected) {
			if(block.levelScene.player.a(this)) {
				// if player not dead, pick up
				if(!block.levelScene.player.isDisabled) {
					deactivate();
					// Set so the points and star power are granted only once.
					collected = true;
					block.levelScene.addScore(250);
					block.levelScene.player.startStarPower();
				}
			}
		}
	}
}
