/*
 * Sprite whose body is created with the given body type, tagged "ground" and linked to the sprite
 * through b_2. It stays put until the level scene has started and z() - camera.m() lies strictly
 * between -600 and 704 (22 * 32). Then, once only, it sets the body type again and gives the body
 * a downward velocity of 6.
 */
package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.ixtevik.core.GameResources;

public abstract class KinematicActor extends org.andengine.c.e.a_2 {

    public Body body;

    private boolean triggered;
    public boolean moving;
    private org.andengine.b.a.a_2 camera;
    private float startX;
    private float startY;
    private BodyDef.BodyType bodyType;

    private float tileSize;
    private int layer = 1;

    private PlayerEntity player;

    public KinematicActor(float startX, float startY, org.andengine.opengl.c.c.c platformTextureRegion,
                          org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld,
                          BodyDef.BodyType bodyType, FixtureDef FIXTURE_DEF, org.andengine.b.a.a_2 camera, PlayerEntity player) {
        super(startX, startY, platformTextureRegion, vertexBufferObjectManager);

        this.camera = camera;
        this.bodyType = bodyType;
        triggered = false;
        moving = false;

        aF = false;
        this.startX = startX;
        this.startY = startY;

        body = org.andengine.d.a.a.d.a(physicsWorld, this, bodyType, FIXTURE_DEF);
        v();
        // Map the sprite onto the body
        physicsWorld.a(new org.andengine.d.a.a.b_2(this, body));
        body.setUserData("ground");

        this.player = player;

        tileSize = 32;
    }

    @Override
    public void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);



        // triggered makes this fire once: a difference of 700 triggers, 704 or -600 does not, and
        // later calls skip the block even if the actor leaves that window.
        if (GameResources.getInstance().levelScene.started && !triggered && z() - camera.m() < 22*32 && z() - camera.m() > -600) {
            triggered = true;

            body.setType(bodyType);
            moving = true;

            body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(0.0f, -6.0f));
        }
    }
}
