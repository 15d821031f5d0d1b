/*
 * Returns the player from a warp. When the modifier finishes, it restores the music saved in
 * musicBeforeWarp, pins the body and freezes the level scene. After a 0.3 second timer it moves
 * the body and camera to the destination and runs a 1.5 second modifier, whose own finish listener
 * makes the body dynamic again, resets the level and clears the warp and action flags. Each stage
 * is a nested listener, so it only runs after the one before it ends.
 */
package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.ixtevik.core.GameResources;
import com.ixtevik.level.LevelScene;

/**
 * Modifier listener that moves the player to a new position and slides it
 * vertically into place.
 */
public final class LevelTransitionCallback implements org.andengine.c.a.h.a_2 {
  final PlayerEntity player;
  final float destX, destY, cameraMaxX;
  final LevelScene level;
  
  public LevelTransitionCallback(PlayerEntity player, float destX, float destY, float cameraMaxX, LevelScene level) {
    this.player = player;
    this.destX = destX;
    this.destY = destY;
    this.cameraMaxX = cameraMaxX;
    this.level = level;
  }
  
  /**
   * Switches to the transition music, freezes the scene and, after a short delay,
   * moves the player and camera and starts a vertical move of the player.
   */
  @Override
  public void a(org.andengine.g.g.g modifier, Object item) {
    if(GameResources.getInstance().levelScene.music != null) {
      GameResources.getInstance().levelScene.music.f();
    }
    // Brings back the track that BalloonRideListener or RespawnCallback stored before switching
    // music; if none was stored it is null and the checks below skip both calls.
    GameResources.getInstance().levelScene.music = player.musicBeforeWarp;
    if(GameResources.getInstance().levelScene.music != null) {
      GameResources.getInstance().levelScene.music.l();
    }
    if(!player.isDisabled && GameResources.getInstance().levelScene.music != null) {
      GameResources.getInstance().levelScene.music.e();
    }
    
    player.body.setTransform(player.z() / 32, player.A() / 32, 0);
    GameResources.getInstance().levelScene.freeze();
    player.a(new org.andengine.b.b.b.b_2(.3f, new org.andengine.b.b.b.a_2() {
     
      public void a (org.andengine.b.b.b.b_2 pTimerHandler) { 
        player.body.setTransform(destX / 32, destY / 32, 0);
        // With destX 1000, the first camera argument is 400.
        player.camera.a(destX - 600, cameraMaxX, player.camera.d()); 
        player.freeze();
        // With destY 500, the two values are 72 and 264.
        player.a(new org.andengine.c.a.l(1.5f, 572-destY, 704-destY+60, 
          new org.andengine.c.a.h.a_2() {
          public void a(org.andengine.g.g.g innerModifier, Object innerItem) {
            GameResources.getInstance().levelScene.hud.b(false);
            
            // Keeps x at destX but takes the body's second coordinate from A() as it stands after
            // the modifier.
            player.body.setTransform(destX / 32, player.A() / 32, 0);
            player.body.setType(BodyDef.BodyType.DynamicBody);
            level.reset();
            player.inAction = false;
            player.unfreeze(); 
            player.isWarping = false;
            player.jumpCount = 1;
            player.updateAnimation();
            player.inAction = false;
            GameResources.getInstance().levelScene.display.enabled = true;
          }
          
          public void a(Object innerItem) {
            player.updateAnimation();
          }
        }));
      }
    }));
  }
  
  /**
   * Finishes the player's transition.
   */
  @Override
  public void a(Object item) {
    player.stopMovement();
  }
}
