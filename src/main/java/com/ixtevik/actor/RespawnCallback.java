/*
 * When its modifier finishes, pins the player body where it is and freezes the level scene. After
 * 0.3 seconds it saves the current music, picks a track by level type, makes the body dynamic at
 * destX, resets the camera range and the level, and clears the warp and action flags.
 */
package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.ixtevik.core.GameResources;
import com.ixtevik.level.LevelScene;

/**
 * Modifier listener that places the player back into the level after a short delay.
 */
public final class RespawnCallback implements org.andengine.c.a.h.a_2 {
  final PlayerEntity player;
  final LevelScene level;
  final float cameraMinX, cameraMaxX, destX;
  
  public RespawnCallback(PlayerEntity player, LevelScene level, float cameraMinX, float cameraMaxX, float destX) {
    this.player = player;
    this.level = level;
    this.cameraMinX = cameraMinX;
    this.cameraMaxX = cameraMaxX;
    this.destX = destX;
  }
  /**
   * Freezes the scene, then picks the music for the level type, moves the player
   * and camera and resets the level.
   */
  @Override
  public void a(org.andengine.g.g.g modifier, Object item) {
    player.body.setTransform(player.z() / 32, player.A() / 32, 0);
    GameResources.getInstance().levelScene.freeze();
    player.a(new org.andengine.b.b.b.b_2(.3f, new org.andengine.b.b.b.a_2() {
     
      public void a (org.andengine.b.b.b.b_2 pTimerHandler) { 
        GameResources.getInstance().levelScene.hud.b(true);
        // LevelTransitionCallback later puts this saved track back.
        player.musicBeforeWarp = GameResources.getInstance().levelScene.music;
        if(GameResources.getInstance().levelScene.music != null) {
          GameResources.getInstance().levelScene.music.f();
        }
        // Types other than 0 and 2 keep the previous track, so the same object is given to f(),
        // l() and e().
        if(level.levelType == 0) { 
          GameResources.getInstance().levelScene.music = GameResources.getInstance().world1Music;
        } else if(level.levelType == 2) {
          GameResources.getInstance().levelScene.music = GameResources.getInstance().castleMusic;
        }
        if(GameResources.getInstance().levelScene.music != null) {
          GameResources.getInstance().levelScene.music.l();
        }
        if(!player.isDisabled && GameResources.getInstance().levelScene.music != null) {
          GameResources.getInstance().levelScene.music.e();
        }
        player.body.setType(BodyDef.BodyType.DynamicBody);
        player.camera.a(cameraMinX + 64, cameraMaxX, player.camera.d());
        // 23.4375 body units is 750 pixels at the scale of 32, so the respawn height is fixed
        // whatever destX is.
        player.body.setTransform(destX / 32, 23.4375f, 0);
        level.reset();
        player.isWarping = false;
        // With keepState set, jumpCount is left as it was; otherwise it is reset to 1 before the
        // animation is refreshed.
        if(player.keepState) { player.updateAnimation(); }
        else {player.jumpCount = 1; player.updateAnimation(); }
        player.inAction = false;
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
