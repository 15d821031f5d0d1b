/*
 * Timer callback that respawns the player at spawnX and a fixed height of 800. It halts the
 * player, swaps the scene music back to musicBeforeWarp, places the camera 600 to the left of the
 * spawn point with the given upper limit, realigns the boundary wall, and sets jumpCount to 1.
 */
package com.ixtevik.actor;

import com.ixtevik.core.GameResources;

public final class RespawnHandler implements org.andengine.b.b.b.a_2
{
    final PlayerEntity player;
    final float spawnX;
    final float spawnY;
    final float cameraMaxX;
    
    public RespawnHandler(final PlayerEntity player, final float spawnX, final float cameraMaxX) {
        this.player = player;
        this.spawnX = spawnX;
        this.spawnY = 800.0f;
        this.cameraMaxX = cameraMaxX;
    }
    
    @Override
    public final void a(final org.andengine.b.b.b.b_2 pTimerHandler) {
        GameResources.getInstance().levelScene.itemLayer.b(false);
        // Scene values are divided by 32 for the body, so a spawnX of 3200 places it at 100 and
        // the height at 25.
        this.player.body.setTransform(this.spawnX / 32.0f, this.spawnY / 32.0f, 0.0f);
        this.player.stopMovement();
        this.player.body.setLinearVelocity(0.0f, 0.0f);
        if (GameResources.getInstance().levelScene.music != null) {
            GameResources.getInstance().levelScene.music.f();
        }
        GameResources.getInstance().levelScene.music = this.player.musicBeforeWarp;
        if (GameResources.getInstance().levelScene.music != null) {
            GameResources.getInstance().levelScene.music.l();
        }
        // e() on the restored track happens only while the player is not disabled; l() above runs
        // either way.
        if (!this.player.isDisabled) {
            if (GameResources.getInstance().levelScene.music != null) {
                GameResources.getInstance().levelScene.music.e();
            }
        }
        // The 600 offset matches the forward scroll in PlayerEntity, and updateLeftWall then moves
        // the boundary to the new camera.b().
        this.player.camera.a(this.spawnX - 600.0f, this.cameraMaxX, this.player.camera.d());
        this.player.updateLeftWall();
        // Clearing isInPipe turns the fall-death check in the physics update back on.
        this.player.isInPipe = false;
        this.player.jumpCount = 1;
    }
}
