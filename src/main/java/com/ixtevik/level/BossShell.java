/*
 * Same per-update handling as BossBullet, reached through a ShellThrowListener's boss. It records
 * the player-contact result in touching, then tests itself against each entry of
 * levelScene.bullets.
 */
package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.BulletActor;
import com.ixtevik.actor.physics.Projectile;

final class BossShell extends Projectile {
	   final ShellThrowListener callback;

	   BossShell(ShellThrowListener listener, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
	      super(x, y, region, vbo, world, bodyType, fixtureDef, camera);
	      callback = listener;
	   }

	   @Override
	   public final void updateBehavior() {
	      // Result 1 clears touching, 2 and 3 set it, and any other result keeps the previous
	      // value that was passed in.
	      switch(LevelScene.resolveEnemyTouch(callback.boss.levelScene, callback.boss.levelScene.player, this, callback.boss.touching, true)) {
	      case 1:
	         callback.boss.touching = false;
	         break;
	      case 2:
	         callback.boss.touching = true;
	         break;
	      case 3:
	         callback.boss.touching = true;
	      }

	      for(int i = 0; i < callback.boss.levelScene.bullets.size(); ++i) {
	         // dead is re-read for each entry, and only bullets whose bodies are active are tested
	         // with a.
	         if(!dead && ((BulletActor)callback.boss.levelScene.bullets.get(i)).body.isActive() && a((org.andengine.c.b_2)callback.boss.levelScene.bullets.get(i))) {
	            // The difference between the player's z() and this shell's z() is truncated toward
	            // zero, so 12.9 becomes 12.
	            hitSide = (int)(callback.boss.levelScene.player.z() - z());
	            onHit();
	            ((BulletActor)callback.boss.levelScene.bullets.get(i)).explode();
	         }
	      }

	   }
	}
