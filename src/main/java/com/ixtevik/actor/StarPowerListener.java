package com.ixtevik.actor;

import com.ixtevik.core.GameResources;

/**
 * Modifier listener of the star power's flashing.
 */
final class StarPowerListener implements org.andengine.c.a.h.a_2 {
  final PlayerEntity player;
  StarPowerListener(PlayerEntity player) {
    this.player = player;
  }
  /**
   * If the star power is still on, ends it, sets the scene music and
   * starts it after a short delay.
   */
  @Override
  public void a(org.andengine.g.g.g modifier, Object item) {
    // If the star power has already ended, this does nothing, so the music is not swapped a second
    // time.
    if(player.starPowerOn == true) {
      player.endStarPower();
      GameResources.getInstance().levelScene.music = player.musicBeforeStar;
      
      // l() runs 0.6 s later in any case. g() runs only when the scene is not paused and the
      // player is not disabled.
      player.a(new org.andengine.b.b.b.b_2(.6f, new org.andengine.b.b.b.a_2() {
      
        public void a (org.andengine.b.b.b.b_2 pTimerHandler) { 
          if(GameResources.getInstance().levelScene.music != null) {
            GameResources.getInstance().levelScene.music.l();
          }
          if(!GameResources.getInstance().levelScene.paused && !player.isDisabled && GameResources.getInstance().levelScene.music != null) {
            GameResources.getInstance().levelScene.music.g();
          }
        }
      }));
      
    }
  }
  /**
   * Plays the pipe exit sound, if loaded.
   */
  @Override
  public void a(Object item) {
    if(GameResources.getInstance().pipeExitSound != null) {
      GameResources.getInstance().pipeExitSound.e();
    }
  }
}
