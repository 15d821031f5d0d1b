package com.ixtevik.level;

import com.ixtevik.core.GameResources;

import org.andengine.c.a.l;

// Slides both bars off screen, then starts the level.
final class A2Closure implements org.andengine.b.b.b.a_2 {
    final CountdownScene self;

    A2Closure(CountdownScene self) {
        this.self = self;
    }

    @Override
    public final void a(org.andengine.b.b.b.b_2 timerHandler) {
        self.topBar.a(new l(1.0F, self.topBar.A(), self.topBar.A() + self.topBar.D()));
        self.bottomBar.a(new l(1.0F, self.bottomBar.A(), self.bottomBar.A() - self.bottomBar.D(), new org.andengine.c.a.h.a_2() {
            @Override
            public final void a(org.andengine.g.g.g modifier, Object item) {
                if (self.gameScene != null) {
                    self.gameScene.l();
                    self.gameScene.e();
                }
                self.parentScene.p();
                GameResources.getInstance().levelScene.started = true;
                GameResources.getInstance().levelScene.timer.setTime(0.0F);
            }

            @Override
            public final void a(Object item) {}
        }));
    }
}
