package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.a.p;

public abstract class PlatformActor extends BodyActor {

    public Body topBody;
    public Body hiddenBody;
    public float restY;
    // -999 marks that the start height has not been captured yet
    public float startY = -999;
    public int phase;

    public PlatformActor(float pX, float pY, org.andengine.opengl.c.c.c mTexture,
                         org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.d.a.a.e physicsWorld, FixtureDef FIXTURE_DEF)
    {
        super(pX, pY, mTexture, pVertexBufferObjectManager);


        v();

        topBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
        topBody.setUserData("ground");

        hiddenBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
        hiddenBody.setUserData("ground");
        hiddenBody.setActive(false);


        restY = topBody.getPosition().y;
    }

    public final void move(final boolean reverse) {

        if (startY == -999)
            startY = A();


        if (!reverse) {
            hiddenBody.setActive(true);
            hiddenBody.setTransform(hiddenBody.getPosition().x, hiddenBody.getPosition().y + 10 / 32.0f, 0);


            a(new p(new org.andengine.c.a.l(0.1f, startY, startY + 20), new org.andengine.c.a.l(0.1f, startY + 20, startY, new org.andengine.c.a.h.a_2()
            {

                @Override
                public void a(Object pItem)
                {

                }

                @Override
                public void a(org.andengine.g.g.g g, Object pItem) {
                    hiddenBody.setTransform(hiddenBody.getPosition().x, restY, 0);
                    hiddenBody.setActive(false);
                }
            })));
        } else {
            b(false);

            hiddenBody.setActive(true);
            hiddenBody.setTransform(hiddenBody.getPosition().x, hiddenBody.getPosition().y + 15 / 32.0f, 0);


            a(new org.andengine.c.a.c(0.1f, new org.andengine.c.a.h.a_2()
            {

                @Override
                public void a(Object pItem)
                {

                }

                @Override
                public void a(org.andengine.g.g.g g, Object pItem) {
                    hiddenBody.setTransform(hiddenBody.getPosition().x, restY, 0);
                    PlatformActor.this.a(new org.andengine.b.b.b.b_2(0.2f, new org.andengine.b.b.b.a_2() {
                        @Override
                        public void a(org.andengine.b.b.b.b_2 pModifier) {
                            topBody.setActive(false);
                        }
                    }));
                    hiddenBody.setActive(false);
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
