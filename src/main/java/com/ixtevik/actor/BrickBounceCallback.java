package com.ixtevik.actor;

/**
 * Modifier listener used when a brick is bounced (from being hit by player)
 */
public final class BrickBounceCallback implements org.andengine.c.a.h.a_2 {
  final Brick brick;
  
  public BrickBounceCallback(Brick brick) {
    this.brick = brick;
  }
  /**
   * Moves the brick's body down slightly.
   */
  @Override
  public void a(Object item) {
    // Drops the body 0.125 body units, which is 4 scene pixels at 32 per unit. BrickHitCallback
    // later moves it back to restY.
    brick.body.setTransform(brick.body.getPosition().x, brick.body.getPosition().y-.125f, 0);
    
  }
  /**
   * Unused callback.
   */
  @Override
  public void a(org.andengine.g.g.g modifier, Object item) {
  }
}
