/*
 * Shaking star spawned by a QuestionBlock. On a step when an enabled player passes its a test, it
 * deactivates, adds 250 points, and starts star power.
 */
package com.ixtevik.level;

import com.ixtevik.actor.timed.ShakingEntity;

final class StarItem extends ShakingEntity {
	boolean collected = false;

	final QuestionBlock block;

	StarItem(final QuestionBlock block, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObject) {
		super(pX, pY, pTextureRegion, pVertexBufferObject);
		this.block = block;
	}

	@Override
	public final void onStep() {
		if(!collected) {
			if(block.levelScene.player.a(this)) {
				if(!block.levelScene.player.isDisabled) {
					deactivate();
					// Latched so later steps grant nothing more.
					collected = true;
					block.levelScene.addScore(250);
					block.levelScene.player.startStarPower();
				}
			}
		}
	}
}
