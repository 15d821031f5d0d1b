/*
 * Callbacks for a LevelBoss's throw. a() plays the catch sound when it is loaded, and a(int)
 * throws a BossShell on frame 3 in the direction the boss faces. b() and c() do nothing.
 */
package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.ixtevik.actor.physics.Projectile;
import com.ixtevik.core.GameResources;

final class ShellThrowListener implements org.andengine.c.e.a_2.a_3 {
		   final LevelBoss boss;

		   ShellThrowListener(LevelBoss boss) {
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
		      // Only frame 3 spawns a shell, so each report of that frame adds one shell.
		      if(frame == 3) {
		         if(boss.levelScene.resources.boss7ShotSound != null) {
		            boss.levelScene.resources.boss7ShotSound.e();
		         }

		         // The shell starts half the boss's B() from its z() on the facing side and 40
		         // below its A(). For example, z 800, facing -1 and B 100 give x 750.
		         float spawnX = boss.z() + boss.facing * boss.B() / 2.0F;
		         float spawnY = boss.A() - 40.0F;
		         Projectile shell = new BossShell(this, spawnX, spawnY, GameResources.getInstance().shellRegion, boss.levelScene.vbom, boss.levelScene.physicsWorld, BodyDef.BodyType.KinematicBody, LevelScene.defaultFixture, boss.levelScene.camera);
		         shell.direction = boss.facing;
		         boss.levelScene.c(shell);
		      }

		   }

		   @Override
		   public final void b() {
		   }

		   @Override
		   public final void c() {
		   }
		}
