package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

final class PulseCallback
  implements org.andengine.c.e.a_2.a_3
{
  final PulseTask pulseTask;
  
  PulseCallback(PulseTask task)
  {
    pulseTask = task;
  }
  
  @Override
  public final void a() {}
  
  @Override
  public final void c()
  {
    if ((!pulseTask.a(pulseTask.levelScene.camera)) && (pulseTask.levelScene.soundEnabled) && (pulseTask.levelScene.resources.shotSound != null)) {
      pulseTask.levelScene.resources.shotSound.e();
    }
    PulseBullet bullet = new PulseBullet(this, pulseTask.z() - pulseTask.B() / 2.0F - pulseTask.levelScene.resources.pulseRegion.b() / 4.0F, pulseTask.A(), pulseTask.levelScene.resources.pulseRegion, pulseTask.levelScene.vbom, pulseTask.levelScene.physicsWorld, BodyDef.BodyType.KinematicBody, LevelScene.bulletFixture, pulseTask.levelScene.camera);
    bullet.direction = -1;
    bullet.i(0.7F);
    pulseTask.levelScene.c(bullet);
    pulseTask.d(0);
  }
  
  @Override
  public final void a(int frame) {}
  
  @Override
  public final void b() {}
}
