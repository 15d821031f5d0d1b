// Stand-in for AndEngine's BaseGameActivity (org.andengine.ui.activity.BaseGameActivity), written from the game's calls.
package org.andengine.f.a;

import java.io.IOException;

public abstract class b_2 extends android.app.Activity implements org.andengine.f.a_2, org.andengine.opengl.e.f {
    public org.andengine.b.a_2 a;
    public org.andengine.opengl.e.e b_4;
    private boolean gameCreated;

    public org.andengine.b.a_2 getEngine() { return a; }

    public org.andengine.b.a_2 a(org.andengine.b.c.c options) { return new org.andengine.b.a_2(options); }

    public abstract org.andengine.b.c.c b();

    public abstract void a(org.andengine.f.a_2.a_3 callback) throws IOException;

    public abstract void a(org.andengine.f.a_2.b_2 callback) throws IOException;

    public abstract void a(org.andengine.f.a_2.c callback) throws IOException;

    public void f() {
        b_4 = new org.andengine.opengl.e.e(this);
        b_4.a(a, this);
        setContentView(b_4, g());
    }

    public static android.widget.FrameLayout.LayoutParams g() {
        return new android.widget.FrameLayout.LayoutParams(-1, -1, android.view.Gravity.CENTER);
    }

    @Override
    protected void onCreate(android.os.Bundle state) {
        super.onCreate(state);
        a = a(b());
        f();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The game is built on the UI thread at the first resume; AndEngine's BaseGameActivity
        // starts this chain from the render thread once the GL surface is created.
        if (!gameCreated) {
            gameCreated = true;
            org.andengine.f.a_2.c populated = () -> {};
            org.andengine.f.a_2.b_2 sceneCreated = scene -> {
                a.a(scene);
                call(() -> a(populated));
            };
            call(() -> a((org.andengine.f.a_2.a_3) () -> call(() -> a(sceneCreated))));
        }
        a.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        a.stop();
    }

    private interface Step {
        void run() throws IOException;
    }

    private static void call(Step step) {
        try {
            step.run();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
