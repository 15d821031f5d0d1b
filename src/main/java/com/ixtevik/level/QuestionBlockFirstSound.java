/*
 * Timer callback that QuestionBlock schedules 0.1 seconds after a hit that pays a coin while
 * coinReady is true. It plays the hit-block sound when that sound is loaded.
 */
package com.ixtevik.level;

import org.andengine.b.b.b.a_2;
import org.andengine.b.b.b.b_2;

final class QuestionBlockFirstSound implements a_2 {
	final QuestionBlock block;

	QuestionBlockFirstSound(final QuestionBlock block) {
		super();
		this.block = block;
	}

	@Override
	public final void a(final b_2 pTimerHandler) {
		if(block.levelScene.resources.hitBlockSound != null) block.levelScene.resources.hitBlockSound.e();
	}
}
