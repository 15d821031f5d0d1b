package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.ixtevik.core.GameResources;

/**
 * Modifier listener for the end of the balloon ride: after a short delay, moves the player
 * to a fixed position, switches the scene music and recenters the camera.
 */
final class BalloonRideListener implements org.andengine.c.a.h.a_2 {
  final PlayerEntity player;
  final float destX, destY, cameraMinX, cameraMaxX;
  
  BalloonRideListener(PlayerEntity player, float destX, float cameraMinX, float cameraMaxX) {
    this.player = player;
    this.destX = destX;
    // Only the x destination and the camera bounds vary per ride; the y destination is always 500.
    this.destY = 500;
    this.cameraMinX = cameraMinX;
    this.cameraMaxX = cameraMaxX;
  }

  /**
   * Pins the player body to its current position, freezes the scene and schedules
   * the move to the destination.
   */
  @Override
  public void a(org.andengine.g.g.g modifier, Object item) { 
    // The body is pinned where it is before the scene freezes, so it holds still during the 0.3 s
    // wait.
    player.body.setTransform(player.z() / 32, player.A() / 32, 0);
    GameResources.getInstance().levelScene.freeze();
    player.a(new org.andengine.b.b.b.b_2(.3f, new org.andengine.b.b.b.a_2() {
     
      public void a (org.andengine.b.b.b.b_2 pTimerHandler) { 
        // The previous track is saved before it is replaced, even when it is null.
        player.musicBeforeWarp = GameResources.getInstance().levelScene.music;
        if(GameResources.getInstance().levelScene.music != null) {
          GameResources.getInstance().levelScene.music.f();
        }
        GameResources.getInstance().levelScene.music = GameResources.getInstance().cloudsBonusMusic;
        if(GameResources.getInstance().levelScene.music != null) {
          GameResources.getInstance().levelScene.music.l();
        }
        // The bonus track is always assigned, but it only starts when the player is not disabled.
        if(!player.isDisabled && GameResources.getInstance().levelScene.music != null) {
          GameResources.getInstance().levelScene.music.e();
        }
        GameResources.getInstance().levelScene.hud.b(true);
        // body coordinates are in pixels divided by 32
        player.body.setTransform(destX / 32, destY / 32, 0);
        player.body.setType(BodyDef.BodyType.DynamicBody);
        // The lower bound is shifted by 64; the upper bound is passed unchanged.
        player.camera.a(cameraMinX + 64, cameraMaxX , player.camera.d());
        player.unfreeze();
        player.isWarping = false;
        player.inAction = false;
      }
    }));
  }

  @Override
  public void a(Object item) {
    player.updateAnimation();  
  }
}
