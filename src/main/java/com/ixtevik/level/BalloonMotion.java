/*
 * Per-update handler for a QuestionBlock balloon. When the balloon's a check on the player passes,
 * the player's A exceeds the balloon's A less half its D, and the player is enabled, the ride
 * starts.
 */
package com.ixtevik.level;

import org.andengine.c.a.l;

final class BalloonMotion implements org.andengine.b.b.c {
	final BalloonSpawn spawn;
	boolean done;

	BalloonMotion(final BalloonSpawn spawn) {
		this.spawn = spawn;
		done = false;
	}

	@Override
	public final void a_(final float pSecondsElapsed) {
		if(!done) {
			if(spawn.balloon.a(spawn.block.levelScene.player)) {
				if(spawn.block.levelScene.player.A() > spawn.balloon.A() - spawn.balloon.D()/2) {
					if(!spawn.block.levelScene.player.isDisabled) {
						// Set first, so every later update skips all checks and rideBalloon runs
						// only once.
						done = true;
						spawn.balloon.a(new l(2,spawn.balloon.A(),900));
						spawn.block.levelScene.player.rideBalloon(spawn.balloon, spawn.block.levelScene.bonusX, spawn.block.levelScene.bonusCameraMinX, spawn.block.levelScene.bonusCameraMaxX);
					}
				}
			}
		}
	}

	@Override
	public final void y_() {

	}
}
