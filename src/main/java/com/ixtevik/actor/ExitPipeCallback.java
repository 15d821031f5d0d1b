package com.ixtevik.actor;

import com.ixtevik.core.GameResources;

/**
 * Modifier listener used when the player leaves a pipe.
 */
final class ExitPipeCallback implements org.andengine.c.a.h.a_2 {
  final PlayerEntity player;
  ExitPipeCallback(PlayerEntity player) {
    this.player = player;
  }
  /**
   * If an exit is pending, restores the player, sets the scene music and
   * starts it after a short delay.
   */
  @Override
  public void a(org.andengine.g.g.g modifier, Object item) {
    if(player.inTransition == true) {
      player.restoreScene();
      GameResources.getInstance().levelScene.music = player.savedScene;
      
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
