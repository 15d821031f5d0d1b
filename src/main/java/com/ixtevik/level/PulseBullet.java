package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.BulletActor;
import com.ixtevik.actor.physics.TrapPlatform;

final class PulseBullet
  extends TrapPlatform
{
  final PulseCallback pulseCallback;
  
  PulseBullet(PulseCallback callback, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera)
  {
    super(x, y, region, vbo, physicsWorld, bodyType, fixtureDef, camera);
    pulseCallback = callback;
  }
  
  @Override
  public final void updateBehavior()
  {
    int i = 0;
    switch (ResultCode.modeMap[LevelScene.evaluateMode(pulseCallback.pulseTask.levelScene, pulseCallback.pulseTask.levelScene.player, this, pulseCallback.pulseTask.triggered, true) - 1])
    {
    case 1: 
      pulseCallback.pulseTask.triggered = false;
      break;
    case 2: 
      pulseCallback.pulseTask.triggered = true;
      break;
    case 3: 
      pulseCallback.pulseTask.triggered = true;
      break;
    default: 
      break;
    }
    for (; i < pulseCallback.pulseTask.levelScene.bullets.size(); i++)
    {
      if ((!dead) && (((BulletActor)pulseCallback.pulseTask.levelScene.bullets.get(i)).body.isActive()) && (a((org.andengine.c.b_2)pulseCallback.pulseTask.levelScene.bullets.get(i))))
      {
        this.hitCount = -1;
        onHit();
        ((BulletActor)pulseCallback.pulseTask.levelScene.bullets.get(i)).fire();
      }
    }
  }
}
