package com.ixtevik.level;

import com.robinjungle.superworld2.R;

import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class LevelScene$54 implements org.andengine.b.b.b.a_2 {
	final LevelScene level;
	boolean hurryShown;

	LevelScene$54(final LevelScene l) {
		level = l;
		hurryShown = false;
	}

	@Override
	public final void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		// Only count down while the level is not paused
		if (!level.paused) {
			if (level.timeLeft > 0) {
				// Pulse the counter and show the hurry-up text once when time is running out
				if (level.timeLeft <= 50 && !hurryShown) {
					org.andengine.c.a.h[] list = {new o(0.9f, 1.0f, 1.1f), new o(0.9f, 1.1f, 1.0f)};
					p ELEA = new p(list);

					level.timerText.a(new org.andengine.c.a.i(ELEA));
					hurryShown = true;
					final org.andengine.c.f.b_2 hurryText = new org.andengine.c.f.b_2(600, 450, level.resources.bigFont,
							level.resources.activity.getString(R.string.hurry_up), level.vbom);
					level.hud.c(hurryText);
					if(level.resources.runningTimeSound != null)
						level.resources.runningTimeSound.e();
					// Fade the hurry-up text out after a delay
					level.a(new org.andengine.c.a.c(2.0f, new org.andengine.c.a.h.a_2() {
						@Override
						public final void a(org.andengine.g.g.g modifier, Object item) {
							hurryText.a(new org.andengine.c.a.a_2(5.0f, 1.0f, 0.0f));
						}

						@Override
						public final void a(Object item) { }
					}));
				}
				// Update time left
				level.timerText.a(level.resources.activity.getString(R.string.time)
						+ "\n" + level.timeLeft);
			} else {
				// Time is up
				level.endGame(true, true);
			}
			level.timeLeft--;
		}

	}
}
