/*
 * Fires from a timer and chooses the player's aM from the fixed state it was built with and the
 * body's velocity at that moment.
 */
package com.ixtevik.actor;

/**
 * Timer callback that picks the player's animation state from its current velocity.
 */
public final class StateUpdateCallback implements org.andengine.b.b.b.a_2 {
  final PlayerEntity player;
  final int state;
  
  public StateUpdateCallback(PlayerEntity player, int state) {
    this.player = player;
    this.state = state;
  }
  /**
   * Update the player's animation state.
   * @param timerHandler Timer
   */
  @Override
  public void a(org.andengine.b.b.b.b_2 timerHandler) {
    if(player.body.getLinearVelocity().x != 0) { 
      if(player.body.getLinearVelocity().y == 0) {
        player.updateAnimation();
      } else {
        player.updateAnimation();
      }
    } else {
      // At zero x velocity, states 21 and 10 always become 11 at powerLevel 2 or 0 otherwise; any
      // other state is kept only while y velocity is nonzero.
      if(state == 21 || state == 10)
      {
        if(player.powerLevel == 2) {
          player.aM = 11;
        } else {
          player.aM = 0;
        } 
      } else {
        if(player.body.getLinearVelocity().y == 0) {
          if(player.powerLevel == 2) {
            player.aM = 11;
          } else {
            player.aM = 0;
          }
        } else {
          player.aM = state;
        }
      }
    }  
  }
}
