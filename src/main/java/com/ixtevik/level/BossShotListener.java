/*
 * Handles the callbacks of the interface it implements for one LevelBoss, and reaches the scene,
 * its resources and its physics world through boss.levelScene. On frame 6 it calls e() on
 * boss7ShotSound when that is loaded and adds a kinematic BossBullet to the scene. a() calls e()
 * on boss7CatchSound when loaded, and c() hands boss.a a pattern of two 160 entries.
 */
package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.ixtevik.core.GameResources;

final class BossShotListener implements org.andengine.c.e.a_2.a_3 {
	   final LevelBoss boss;

	   BossShotListener(LevelBoss boss) {
	      this.boss = boss;
	   }

	   @Override
	   public final void a() {
	      if(boss.levelScene.resources.boss7CatchSound != null) {
	         boss.levelScene.resources.boss7CatchSound.e();
	      }

	   }

	   @Override
	   public final void a(int frame) {
	      if(frame == 6) {
	         if(boss.levelScene.resources.boss7ShotSound != null) {
	            boss.levelScene.resources.boss7ShotSound.e();
	         }

	         float spawnX = boss.z() - boss.B() / 2.0F;
	         float spawnY = boss.A() - 40.0F;
	         BossBullet bullet = new BossBullet(this, spawnX, spawnY, GameResources.getInstance().bulletRegion, boss.levelScene.vbom, boss.levelScene.physicsWorld, BodyDef.BodyType.KinematicBody, LevelScene.defaultFixture, boss.levelScene.camera);
	         // The direction is copied before the bullet goes to the scene through c, so it starts
	         // out with the boss's facing.
	         bullet.direction = boss.facing;
	         boss.levelScene.c(bullet);
	      }

	   }

	   @Override
	   public final void b() {
	   }

	   @Override
	   public final void c() {
	      long[] pattern = new long[]{160L, 160L};
	      boss.a(pattern, null);
	   }
}
