/*
 * Animated block with two static "ground" bodies: topBody, and bumpBody, which is active only
 * during bump(). bump() raises bumpBody by 15 / 32 ≈ 0.469 world units and runs two 0.1-second
 * modifiers from A() to A() + 20 and back. The completion listener returns bumpBody to baseY and
 * deactivates it. Subclasses supply step(), run after the superclass's a(float).
 */
package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.a.p;

public abstract class BumpBlock extends BodyActor {

    public Body topBody;
    public Body bumpBody;
    public float baseY;

    public BumpBlock(float pX, float pY, org.andengine.opengl.c.c.c textureRegion,
                        org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.d.a.a.e physicsWorld, FixtureDef FIXTURE_DEF)
    {
        super(pX, pY, textureRegion, pVertexBufferObjectManager);


        long[] frameValues = new long[] { 110, 110, 110, 110, 1000, 0 };
        v();
        this.a(frameValues, null);

        topBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
        topBody.setUserData("ground");

        bumpBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
        bumpBody.setUserData("ground");
        bumpBody.setActive(false);


        baseY = topBody.getPosition().y;
    }

    public final void bump() {

        // Read on every call, unlike BreakableBlock, which keeps the value from its first bump.
        final float startY = A();
        bumpBody.setActive(true);

        final org.andengine.c.a.h.a_2 onComplete = new org.andengine.c.a.h.a_2()
        {

            @Override
            public void a(Object pItem)
            {

                aF = false;
                topBody.setActive(true);
                b(true);
                aM = 5;
            }

            @Override
            public void a(org.andengine.g.g.g modifier, Object pItem) {
                ((org.andengine.c.b_2) pItem).c(true);

                // Resets to baseY, topBody's y at construction, rather than subtracting the 15 /
                // 32 raise.
                bumpBody.setTransform(bumpBody.getPosition().x, baseY, 0);
                bumpBody.setActive(false);


            }
        };

        bumpBody.setTransform(bumpBody.getPosition().x, bumpBody.getPosition().y + 15 / 32.0f, 0);

        a(new p(new org.andengine.c.a.l(0.1f, startY, startY + 20), new org.andengine.c.a.l(0.1f, startY + 20, startY, onComplete)));

    }

    @Override
    public final void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);

        step();
    }

    public abstract void step();
}
