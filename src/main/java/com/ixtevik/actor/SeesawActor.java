/*
 * Sprite on a body of the given type, tagged "ground" and linked to the sprite through b_2, that
 * pivots on a revolute joint limited to ±30 degrees. The joint's anchor is a static body built
 * from a 5 by 5 child b_2 placed at B() / 2, D() / 2. A balloon sprite is attached at that same
 * point. Subclasses supply step(), which runs after the superclass's a(float).
 */
package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import com.ixtevik.core.GameResources;

public abstract class SeesawActor extends org.andengine.c.e.a_2 {

    public Body body;

    private boolean ready;
    public boolean active;

    private org.andengine.b.a.a_2 target;
    private float startX;
    private float startY;
    private BodyDef.BodyType bodyType;

    float width = 200;
    float height = 130;

    public boolean flipped;

    private float angle;
    int stage = 0;
    private int bounceLimit = 2;

    private PlayerEntity player;

    public SeesawActor(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef FIXTURE_DEF, org.andengine.b.a.a_2 target, PlayerEntity player) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        this.target = target;
        this.bodyType = bodyType;

        ready = false;
        active = false;
        flipped = true;

        g(1.4f);

        this.aF = false;
        startX = pX;
        this.startY = pY;

        body = org.andengine.d.a.a.d.a(physicsWorld, this, bodyType, FIXTURE_DEF);
        physicsWorld.a(new org.andengine.d.a.a.b_2(this, body, true, true));

        org.andengine.c.b.b_2 dot = new org.andengine.c.b.b_2(B() / 2, D() / 2, 5, 5, A_().g());
        dot.b(false);
        c(dot);

        org.andengine.c.e.e balloon = new org.andengine.c.e.e(B() / 2, D() / 2, GameResources.getInstance().balloonRegion, pVertexBufferObjectManager);
        c(balloon);
        balloon.g(0.61f);
        balloon.h(0.9f);

        // The static anchor body, built from dot, holds the pivot in place while body turns around
        // anchorBody's world center.
        Body anchorBody = org.andengine.d.a.a.d.a(physicsWorld, dot, BodyDef.BodyType.StaticBody, org.andengine.d.a.a.d.a(0));


        v();
        body.setUserData("ground");

        RevoluteJointDef jointDef = new RevoluteJointDef();
        jointDef.initialize(anchorBody, body, anchorBody.getWorldCenter());
        jointDef.enableLimit = true;
        // Limits are in radians: ±30 degrees is about ±0.524.
        jointDef.lowerAngle = (float)Math.toRadians(-30);
        jointDef.upperAngle = (float) Math.toRadians(30);
        physicsWorld.a(jointDef);

        this.player = player;

        angle = 0;

        // Passes z() - 65, since height is 130.
        b(z() - height / 2);

        ready = true;

        body.setType(bodyType);
        active = true;
    }

    @Override
    public final void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);

        step();
    }


    public abstract void step();
}
