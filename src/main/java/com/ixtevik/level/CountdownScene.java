/*
 * Builds a countdown overlay scene. Its constructor creates a 1200 by 800 backdrop, two 1200 by
 * 200 bars at y 604 and y 100, and a centre-aligned text in the game's big font, then hands each
 * to the inherited c method: backdrop first, then the top and bottom bars, then the text.
 */
package com.ixtevik.level;

import com.ixtevik.core.GameResources;
import com.robinjungle.superworld2.R;

public final class CountdownScene extends org.andengine.c.c.e {
    org.andengine.c.b.b_2 topBar;
    org.andengine.c.b.b_2 bottomBar;
    org.andengine.c.f.b_2 countdownText;
    org.andengine.c.c.e parentScene;
    org.andengine.a.b.a_2 music;

    private int countdownSeconds = 3;

    public CountdownScene(final GameResources game, org.andengine.opengl.d.e vertexBufferObjectManager) {
        K = false;

        org.andengine.c.b.b_2 background = new org.andengine.c.b.b_2(600.0F, 350.0F, 1200.0F, 800.0F, vertexBufferObjectManager);
        background.a(org.andengine.g.a.c.a_2.a);
        background.j(0.3f);
        c(background);

        topBar = new org.andengine.c.b.b_2(600.0F, 604.0F, 1200.0F, 200.0F, vertexBufferObjectManager);
        topBar.a(org.andengine.g.a.c.a_2.b);
        bottomBar = new org.andengine.c.b.b_2(600.0F, 100.0F, 1200.0F, 200.0F, vertexBufferObjectManager);
        bottomBar.a(org.andengine.g.a.c.a_2.b);

        c(topBar);
        c(bottomBar);

        // The text starts as the count_down_scene_text resource plus a space and eight digits, so
        // its first content is longer than the bare label.
        countdownText = new org.andengine.c.f.b_2(600.0F,
                352.0F,
                game.bigFont,
                game.activity.getString(R.string.count_down_scene_text) + " 99999999",
                new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER),
                vertexBufferObjectManager);

        c(countdownText);

    }
}
