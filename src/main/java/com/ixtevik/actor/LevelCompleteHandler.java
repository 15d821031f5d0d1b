/*
 * Starts the end-of-level exit walk from this handler's two-argument callback. It sets jumpCount
 * to 1, refreshes the animation and plays the flag-down sound if it is loaded. It then moves the
 * player with a one-second k modifier whose listener, ExitWalkListener, keeps the sequence going.
 */
package com.ixtevik.actor;

import com.ixtevik.core.GameResources;
import com.ixtevik.level.LevelScene;

public final class LevelCompleteHandler implements org.andengine.c.a.h.a_2
{
    final PlayerEntity player;
    final LevelScene scene;
    
    public LevelCompleteHandler(final PlayerEntity player, final LevelScene scene) {
        this.player = player;
        this.scene = scene;
    }
    
    @Override
    public final void a(final org.andengine.g.g.g modifier, final Object pData) {
        this.player.jumpCount = 1;
        this.player.updateAnimation();
        float walkDistance;
        // A powered player walks 8 further: from a z() of 1000 the target is 1423 when small and
        // 1431 when big.
        if (this.player.powerLevel <= 0) {
            walkDistance = 423.0f;
        }
        else {
            walkDistance = 431.0f;
        }
        if (GameResources.getInstance().flagDownSound != null) {
            GameResources.getInstance().flagDownSound.e();
        }
        this.player.a(new org.andengine.c.a.k(1.0f, this.player.z(), this.player.z() + walkDistance, new ExitWalkListener(this)));
    }
    
    @Override
    public final void a(final Object pData) {
    }
}
