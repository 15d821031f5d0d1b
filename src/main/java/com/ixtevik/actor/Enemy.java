package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Base class for enemy characters. 
 */
public abstract class Enemy extends BodyActor {
  public boolean dead = false;
  
  /**
   * Set while the stomp modifier is running.
   */
  protected boolean touchingPlayer;
  
  public boolean stomped = false;
  
  public float lastY = -999;
  
  int stompCount = 0;
    
    public Body staticBody;
    public float groundY;
    /**
     * @param x
     * @param y
     * @param textureRegion
     * @param vertexBufferObjectManager
     */
    public Enemy(final float x, final float y, final org.andengine.opengl.c.c.c textureRegion, final org.andengine.opengl.d.e vertexBufferObjectManager, final org.andengine.d.a.a.e physicsWorld,
            FixtureDef fixture) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        v();
        // The body is built from this entity's position at construction time. groundY keeps that
        // starting y in body units.
        staticBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, fixture);
        staticBody.setUserData("ground");
        groundY = staticBody.getPosition().y;
    }

  /**
   * Called on every managed update.
   */
  public abstract void onUpdate();
  
  /**
   * Final so subclasses hook onUpdate instead; the superclass update always runs first each frame.
   */
  @Override
  public final void a(final float pSecondsElapsed) {
    super.a(pSecondsElapsed);
    onUpdate();
  }
}
