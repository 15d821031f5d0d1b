package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public final class GroundBuilder {

    public static Body createGround(int y, int xStart, int xEnd, final org.andengine.d.a.a.e physicsWorld, FixtureDef FIXTURE_DEF) {

        // Tile rows count from the bottom of a 704 pixel high map
        float lineY = 704 - y * 32 + 2;

        // Example: y = 2 gives lineY = 704 - 64 + 2 = 642; xStart 1 and xEnd 4 span 32 to 128.
        Body body = org.andengine.d.a.a.d.a(physicsWorld, xStart * 32, lineY, xEnd * 32, lineY, FIXTURE_DEF);
        body.setUserData("ground");

        return body;
    }
}
