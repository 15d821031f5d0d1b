package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.ixtevik.core.GameResources;

/**
 * Modifier listener that, after a short delay, moves the player to a fixed position,
 * switches the scene music and recenters the camera.
 */
final class PipeEnterCallback implements org.andengine.c.a.h.a_2 {
  final PlayerEntity player;
  final float pipeX, pipeY, targetX, targetY;
  
  PipeEnterCallback(PlayerEntity player, float pipeX, float targetX, float targetY) {
    this.player = player;
    this.pipeX = pipeX;
    this.pipeY = 500;
    this.targetX = targetX;
    this.targetY = targetY;
  }

  /**
   * Pins the player body to its current position, freezes the scene and schedules
   * the move to the pipe position.
   */
  @Override
  public void a(org.andengine.g.g.g modifier, Object item) { 
    player.body.setTransform(player.z() / 32, player.A() / 32, 0);
    GameResources.getInstance().scene.freeze();
    player.a(new org.andengine.b.b.b.b_2(.3f, new org.andengine.b.b.b.a_2() {
     
      public void a (org.andengine.b.b.b.b_2 pTimerHandler) { 
        player.storeMusic(GameResources.getInstance().scene.music);
        if(GameResources.getInstance().scene.music != null) {
          GameResources.getInstance().scene.music.f();
        }
        GameResources.getInstance().scene.music = GameResources.getInstance().pipeMusic;
        if(GameResources.getInstance().scene.music != null) {
          GameResources.getInstance().scene.music.l();
        }
        if(!player.musicMuted && GameResources.getInstance().scene.music != null) {
          GameResources.getInstance().scene.music.e();
        }
        GameResources.getInstance().scene.hud.b(true);
        // body coordinates are in pixels divided by 32
        player.body.setTransform(pipeX / 32, pipeY / 32, 0);
        player.body.setType(BodyDef.BodyType.DynamicBody);
        player.camera.a(targetX + 64, targetY , player.camera.d());
        player.restoreControl();
        player.transitioning = false;
        player.locked = false;
      }
    }));
  }

  @Override
  public void a(Object item) {
    player.updateAnimation();  
  }
}
