/*
 * Flower from a QuestionBlock, taken on a step when an enabled player passes its a test. The
 * player's A must be at least the flower's A, and its z within B/2 plus 10 of the flower's z.
 */
package com.ixtevik.level;

import com.ixtevik.actor.timed.DelayedEntity;

final class FlowerItem extends DelayedEntity {
	boolean collected = false;

	final QuestionBlock block;

	FlowerItem(final QuestionBlock block, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.block = block;
	}

	@Override
	public final void onStep() {
		if(!collected) {
			if(block.levelScene.player.a(this)) {
				if(!block.levelScene.player.isDisabled) {
					if(block.levelScene.player.A() >= this.A()) {
						// Example: a flower with z 100 and B 32 accepts a player z strictly
						// between 74 and 126.
						if(block.levelScene.player.z() + 10 > this.z() - this.B()/2) {
							if(block.levelScene.player.z() - 10 < this.z() + this.B()/2) {
								deactivate();
								collected = true;
								// player is small
								if(block.levelScene.player.powerLevel == 0) {
									block.levelScene.player.applyPowerUp(1);
								// player is big
								} else if (block.levelScene.player.powerLevel > 0){
									block.levelScene.player.applyPowerUp(2);
								}
								// Runs even for a negative powerLevel, which gets no power-up.
								block.levelScene.player.updateAnimation();
								block.levelScene.addScore(100);
							}
						}
					}
				}
			}
		}
	}
}
