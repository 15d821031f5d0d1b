/*
 * Modifier listener that QuestionBlock passes along with the balloon's move from startY to endY.
 */
package com.ixtevik.level;

final class BalloonSpawn implements org.andengine.c.a.h.a_2 {
	final QuestionBlock block;
	final org.andengine.c.e.e balloon;

	BalloonSpawn(final QuestionBlock block, final org.andengine.c.e.e balloon) {
		super();
		this.block = block;
		this.balloon = balloon;
	}

	@Override
	public final void a(final org.andengine.g.g.g pPathModifier, final Object pEntity) {
		// Attaches a BalloonMotion, so the ride checks begin only from this callback on.
		balloon.a(new BalloonMotion(this));
	}

	@Override
	public final void a(final Object pData) {

	}
}
