package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.ixtevik.core.GameResources;

final class BumpCallback implements org.andengine.c.e.a_2.a_3 {
	   final LevelFinishTask task;

	   BumpCallback(LevelFinishTask finishTask) {
	      task = finishTask;
	   }

	   @Override
	   public final void a() {
	      if(task.levelScene.resources.boss7CatchSound != null) {
	         task.levelScene.resources.boss7CatchSound.e();
	      }

	   }

	   @Override
	   public final void a(int bumpCount) {
	      if(bumpCount == 6) {
	         if(task.levelScene.resources.boss7ShotSound != null) {
	            task.levelScene.resources.boss7ShotSound.e();
	         }

	         float spawnX = task.z() - task.B() / 2.0F;
	         float spawnY = task.A() - 40.0F;
	         BumpWalker bumpWalker = new BumpWalker(this, spawnX, spawnY, GameResources.getInstance().bulletRegion, task.levelScene.vbom, task.levelScene.physicsWorld, BodyDef.BodyType.KinematicBody, LevelScene.defaultFixture, task.levelScene.camera);
	         bumpWalker.direction = task.facing;
	         task.levelScene.c(bumpWalker);
	      }

	   }

	   @Override
	   public final void b() {
	   }

	   @Override
	   public final void c() {
	      long[] pattern = new long[]{160L, 160L};
	      task.a(pattern, null);
	   }
}
