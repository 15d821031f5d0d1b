/*
 * Block with two static Box2D bodies built from one fixture definition, both tagged "ground":
 * topBody stays active, while bumpBody is active only while a bump plays. bump(false) raises
 * bumpBody briefly and runs a there-and-back pair of modifiers, then returns it to restY.
 * bump(true) raises it further and, 0.2 s after its modifier ends, also deactivates topBody.
 * Subclasses supply update(), which a(float) runs after the superclass step.
 */
package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.a.p;

public abstract class BreakableBlock extends BodyActor {

    public Body topBody;
    public Body bumpBody;
    public float restY;
    // -999 marks that the start height has not been captured yet
    public float startY = -999;
    public int phase;

    public BreakableBlock(float pX, float pY, org.andengine.opengl.c.c.c textureRegion,
                         org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.d.a.a.e physicsWorld, FixtureDef FIXTURE_DEF)
    {
        super(pX, pY, textureRegion, pVertexBufferObjectManager);


        v();

        topBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
        topBody.setUserData("ground");

        bumpBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
        bumpBody.setUserData("ground");
        bumpBody.setActive(false);


        // restY is topBody's y read after creation; both completion callbacks move bumpBody back
        // to this y rather than undoing their own raise.
        restY = topBody.getPosition().y;
    }

    public final void bump(final boolean destroy) {

        // Captured only on the first bump, so every later bump animates around the same startY
        // whatever A() returns by then.
        if (startY == -999)
            startY = A();


        if (!destroy) {
            bumpBody.setActive(true);
            // Raises bumpBody by 10 / 32 = 0.3125 world units, keeping x and setting the angle to
            // 0.
            bumpBody.setTransform(bumpBody.getPosition().x, bumpBody.getPosition().y + 10 / 32.0f, 0);


            a(new p(new org.andengine.c.a.l(0.1f, startY, startY + 20), new org.andengine.c.a.l(0.1f, startY + 20, startY, new org.andengine.c.a.h.a_2()
            {

                @Override
                public void a(Object pItem)
                {

                }

                @Override
                public void a(org.andengine.g.g.g modifier, Object pItem) {
                    // Runs when the second modifier finishes: bumpBody goes back to restY and is
                    // switched off again, ready for the next bump.
                    bumpBody.setTransform(bumpBody.getPosition().x, restY, 0);
                    bumpBody.setActive(false);
                }
            })));
        } else {
            b(false);

            bumpBody.setActive(true);
            bumpBody.setTransform(bumpBody.getPosition().x, bumpBody.getPosition().y + 15 / 32.0f, 0);


            a(new org.andengine.c.a.c(0.1f, new org.andengine.c.a.h.a_2()
            {

                @Override
                public void a(Object pItem)
                {

                }

                @Override
                public void a(org.andengine.g.g.g modifier, Object pItem) {
                    bumpBody.setTransform(bumpBody.getPosition().x, restY, 0);
                    // topBody is switched off only when this 0.2 s timer fires, after bumpBody has
                    // already been deactivated below.
                    BreakableBlock.this.a(new org.andengine.b.b.b.b_2(0.2f, new org.andengine.b.b.b.a_2() {
                        @Override
                        public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
                            topBody.setActive(false);
                        }
                    }));
                    bumpBody.setActive(false);
                }
            }));
        }
    }

    @Override
    public final void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);

        update();
    }

    public abstract void update();
}
