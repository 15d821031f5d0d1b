/*
 * Sprite subclass that carries a public Box2D body plus slot and index numbers; its constructor
 * only forwards to the superclass.
 */
package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * An actor that links to a body
 *
 */
public class BodyActor extends org.andengine.c.e.a_2 {

    public Body body;

    public int slot;
    public int index;

    public BodyActor(float pX, float pY, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, textureRegion, pVertexBufferObjectManager);

    }
}
