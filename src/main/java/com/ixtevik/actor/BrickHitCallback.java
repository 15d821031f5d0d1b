package com.ixtevik.actor;

import com.ixtevik.core.GameResources;

/**
 * Animation listener used when a brick is hit by the player.
 */
public final class BrickHitCallback implements org.andengine.c.e.a_2.a_3  {
  final Brick brick;
  final PlayerEntity player;
  
  public BrickHitCallback(Brick brick, PlayerEntity player) {
    this.brick = brick;
    this.player = player;
  }

  public void a() {
    if(GameResources.getInstance().trampolineSound != null) {
      GameResources.getInstance().trampolineSound.e();
    }
  }

  public void b() {
  }

  /**
   * Resets the brick's animation, bounces a player standing close above it and
   * moves the body back to its rest position after half a second.
   */
  public void c() {
    brick.aM = 0;
    if(player.a(brick) && Math.abs(player.z() - brick.z()) < 50) {
      if(GameResources.getInstance().trampolineJumpSound != null) {
        GameResources.getInstance().trampolineJumpSound.e();
      }
      // Replaces the player's whole velocity, so any horizontal speed is lost.
      player.body.setLinearVelocity(0, 60);
    }
    brick.a(new org.andengine.b.b.b.b_2(0.5f, new org.andengine.b.b.b.a_2() { 
      public void a(final org.andengine.b.b.b.b_2 timerHandler) 
      {
          // Uses restY as it stands; if it was never set, the body goes to y -99.
          brick.body.setTransform(brick.body.getPosition().x, brick.restY, 0);
      }   
    })); 
    // Cleared at once, so bouncing is already false during the half second before the body
    // returns.
    brick.bouncing = false;
  }

  public void a(int value) {
  }
}
