/*
 * Runs when the countdown's 3.0 timer set up in the LevelScene constructor fires. Both bars get a
 * 1.0 l modifier: topBar's A() target is raised by its D(), bottomBar's is lowered by its D().
 * Only the bottom modifier carries a listener, so the level starts when that one ends.
 */
package com.ixtevik.level;

import com.ixtevik.core.GameResources;

import org.andengine.c.a.l;

// Slides both bars off screen, then starts the level.
final class CountdownEnd implements org.andengine.b.b.b.a_2 {
    final CountdownScene countdown;

    CountdownEnd(CountdownScene countdown) {
        this.countdown = countdown;
    }

    @Override
    public final void a(org.andengine.b.b.b.b_2 timerHandler) {
        countdown.topBar.a(new l(1.0F, countdown.topBar.A(), countdown.topBar.A() + countdown.topBar.D()));
        countdown.bottomBar.a(new l(1.0F, countdown.bottomBar.A(), countdown.bottomBar.A() - countdown.bottomBar.D(), new org.andengine.c.a.h.a_2() {
            @Override
            public final void a(org.andengine.g.g.g modifier, Object item) {
                if (countdown.music != null) {
                    countdown.music.l();
                    countdown.music.e();
                }
                countdown.parentScene.p();
                // Setting started lets the Control buttons act and clears pauseBlocked on the next
                // LevelScene.a frame; setTime(0) restarts the clock's handler.
                GameResources.getInstance().levelScene.started = true;
                GameResources.getInstance().levelScene.timer.setTime(0.0F);
            }

            @Override
            public final void a(Object item) {}
        }));
    }
}
