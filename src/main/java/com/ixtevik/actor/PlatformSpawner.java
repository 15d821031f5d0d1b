/*
 * Builds five kinematic platforms stacked 250 apart in one column and recycles them. A platform
 * whose A() drops below -50 is moved to 250 / 32 ≈ 7.81 world units above lastPlatform's body and
 * becomes the new lastPlatform.
 */
package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public final class PlatformSpawner {

    private int index = -1;
    private int count = 5;

    KinematicActor lastPlatform;
    float spacing = 250;

    public final KinematicActor[] createPlatforms(org.andengine.d.b.d object, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.d.a.a.e physicsWorld, FixtureDef FIXTURE_DEF, org.andengine.b.a.a_2 camera, PlayerEntity player, int index)
    {
        KinematicActor[] platformActors = new KinematicActor[count];

        this.index = index;

        for (int i = 0; i < count; i++) {
            // x is object.a plus half of object.c; y is 50 + 250 * i, giving 50, 300, 550, 800 and
            // 1050.
            platformActors[i] = new KinematicActor(object.a + object.c / 2, 50 + spacing * i, textureRegion, pVertexBufferObjectManager, physicsWorld, BodyDef.BodyType.KinematicBody, FIXTURE_DEF, camera, player)
            {
                @Override
                public final void a(float pSecondsElapsed) {
                    super.a(pSecondsElapsed);

                    if (A() < -50) {
                        body.setTransform(body.getPosition().x, lastPlatform.body.getPosition().y + spacing / 32.0f, 0);
                        lastPlatform = this;
                    }
                }
            };
        }

        // Must be set before any platform's a(float) runs, or the recycle step would read a null
        // lastPlatform.
        lastPlatform = platformActors[platformActors.length - 1];

        return platformActors;
    }
}
