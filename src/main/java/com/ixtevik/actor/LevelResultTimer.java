/*
 * Timer callback that ends the level-complete sequence. It stops the player and logs a
 * level-achieved event with the level number. It records level, score and coins as Firebase user
 * properties and shows the result panel with the scene's tallies. Last, it saves the power level,
 * the level number and the bullet count to the scene's preferences.
 */
package com.ixtevik.actor;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtevik.level.LevelScene;

final class LevelResultTimer implements org.andengine.b.b.b.a_2
{
    final ExitWalkListener listener;
    
    LevelResultTimer(final ExitWalkListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void a(final org.andengine.b.b.b.b_2 pTimerHandler) {
        // The scene is reached through the listener chain, from ExitWalkListener to its
        // LevelCompleteHandler.
        final LevelScene scene = this.listener.handler.scene;
        scene.player.stopMovement();
        final Bundle bundle = new Bundle();
        bundle.putInt("fb_level", scene.levelNumber);
        scene.resources.activity.logFacebookEvent("fb_mobile_level_achieved", bundle);
        FirebaseAnalytics.getInstance(scene.resources.activity).setUserProperty("level", String.valueOf(scene.levelNumber));
        FirebaseAnalytics.getInstance(scene.resources.activity).setUserProperty("score", String.valueOf(scene.score));
        FirebaseAnalytics.getInstance(scene.resources.activity).setUserProperty("coin", String.valueOf(scene.coins));
        scene.resultPanel.showResults(scene, scene.camera, scene.levelNumber, scene.score, scene.timeLimit, scene.coins, scene.enemiesKilled, scene.blocksDestroyed, scene.hiddenBlocks);
        // The three values go into one editor, and apply() writes them without blocking this
        // callback.
        scene.prefs.edit().putInt("playerState", scene.player.powerLevel).putInt("playerStateInLevel", scene.levelNumber).putInt("bullets", scene.bulletCount).apply();
    }
}
