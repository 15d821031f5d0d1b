package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.BulletActor;
import com.ixtevik.actor.physics.TrapPlatform;

final class BumpWalker extends TrapPlatform {
	   final BumpCallback callback;

	   BumpWalker(BumpCallback bc, float x, float y, org.andengine.opengl.c.c.c c, org.andengine.opengl.d.e v, org.andengine.d.a.a.e w, BodyDef.BodyType t, FixtureDef fixtureDef, org.andengine.b.a.a_2 cl) {
	      super(x, y, c, v, w, t, fixtureDef, cl);
	      callback = bc;
	   }

	   @Override
	   public final void updateBehavior() {
	      switch(ResultCode.modeMap[LevelScene.evaluateMode(callback.task.levelScene, callback.task.levelScene.player, this, callback.task.finished, true) - 1]) {
	      case 1:
	         callback.task.finished = false;
	         break;
	      case 2:
	         callback.task.finished = true;
	         break;
	      case 3:
	         callback.task.finished = true;
	      }

	      for(int i = 0; i < callback.task.levelScene.bullets.size(); ++i) {
	         if(!dead && ((BulletActor)callback.task.levelScene.bullets.get(i)).body.isActive() && a((org.andengine.c.b_2)callback.task.levelScene.bullets.get(i))) {
	            hitCount = (int)(callback.task.levelScene.player.z() - z());
	            onHit();
	            ((BulletActor)callback.task.levelScene.bullets.get(i)).fire();
	         }
	      }

	   }
	}
