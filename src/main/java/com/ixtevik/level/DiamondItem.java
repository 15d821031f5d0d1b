/*
 * Diamond from a QuestionBlock, checked on each step until collected. An enabled player passing
 * its a test makes it deactivate, play the catch sound when loaded, and add 350 points.
 */
package com.ixtevik.level;

import com.ixtevik.actor.timed.ExpiringEntity;

final class DiamondItem extends ExpiringEntity {
	boolean collected = false;

	final QuestionBlock block;

	DiamondItem(final QuestionBlock block, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.block = block;
	}

	@Override
	public final void onStep() {
		if(!collected) {
			if(block.levelScene.player.a(this)) {
				if(!block.levelScene.player.isDisabled) {
					deactivate();
					// Prevents a second 350 on the following steps.
					collected = true;
					if(block.levelScene.resources.mushroomCatchSound != null) block.levelScene.resources.mushroomCatchSound.e();
					block.levelScene.addScore(350);
				}
			}
		}
	}
}
