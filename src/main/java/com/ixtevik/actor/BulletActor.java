/*
 * Bullet sprite backed by a dynamic Box2D body tagged "bullet" that starts inactive, created at
 * (100, 100) and registered with the physics world through b_2. Each a(float) call runs the
 * subclass's update() and then adds extra downward speed while falling. explode() shuts the body
 * off and plays a four-entry frame sequence whose listener toggles the active flag.
 */
package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class BulletActor extends org.andengine.c.e.a_2 {

    public Body body;
    public boolean active = true;
    public float speed;

    public BulletActor(org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vbo, final org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef)
    {
        super(100, 100, textureRegion, vbo);

        v();
        b(false);

        body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.DynamicBody, fixtureDef);


        body.setUserData("bullet");
        body.setActive(false);
        physicsWorld.a(new org.andengine.d.a.a.b_2(this, body, true, false));
    }

    public abstract void update();

    @Override
    public final void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);

        update();

        // Only a body already moving down gets 1.5 more downward speed per call, e.g. a y velocity
        // of -2 becomes -3.5; rising or level bullets are left alone.
        if (body.getLinearVelocity().y < 0)
            body.setLinearVelocity(body.getLinearVelocity().x, body.getLinearVelocity().y - 1.5f);

    }

    public final void explode() {

        long[] frameValues = new long[] { 0, 100, 100, 100 };
        body.setActive(false);
        Q();

        this.a(frameValues, new a_3()
        {
            @Override
            public void b() {

                aF = false;
                aM = 0;
                BulletActor.this.b(false);
                i(1.0f);

                active = true;
            }

            @Override
            public void a(int pCurrentFrameIndex) {

            }

            @Override
            public void a() {
                active = false;
                i(2);
            }

            @Override
            public void c() {

            }
        });
    }
}
