package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Base class for bricks. Contains various flags and pieces of information about bricks.
 */
public abstract class Brick extends org.andengine.c.e.a_2 {
  /**
   * Moved by BrickBounceCallback and BrickHitCallback, so it must be set before either of them
   * runs.
   */
  public Body body;
  /** Y position the body is moved back to after a bounce. */
  public float restY = -99;
  
  /** Flag for if the brick is currently animation bouncing. */
  public boolean bouncing = false;
  /**
   * @param pX
   * @param pY
   * @param pTextureRegion
   * @param pVertexBufferObjectManager
   */
  public Brick(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
      org.andengine.opengl.d.e pVertexBufferObjectManager) {
    super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    c(A() + D() / 2.0f);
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
