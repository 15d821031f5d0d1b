package com.ixtevik.actor;

/**
 * Modifier listener that hides the balloon. 
 */
public final class BalloonHideCallback implements org.andengine.c.a.h.a_2 {
  final PlayerEntity player;
  final org.andengine.c.e.e balloon;
  
  public BalloonHideCallback(PlayerEntity player, org.andengine.c.e.e balloon) {
    this.player = player;
    this.balloon = balloon;
  }
  /**
   * Hides the balloon.
   */
  @Override
  public void a(org.andengine.g.g.g modifier, Object item) {
    // Called with the finished modifier, so the balloon stays visible while the modifier runs.
    balloon.b(false);
  }
  
  /**
   * Unused callback.
   */
  @Override
  public void a(Object item) {
  }
}
