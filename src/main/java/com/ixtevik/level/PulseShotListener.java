/*
 * Callbacks for a PulseShooter, of which only c() does anything: it may play the shot sound and
 * then spawns a kinematic PulseShot at the shooter's edge, moving in direction -1. The other three
 * callbacks are empty.
 */
package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

final class PulseShotListener
  implements org.andengine.c.e.a_2.a_3
{
  final PulseShooter shooter;
  
  PulseShotListener(PulseShooter shooter)
  {
    this.shooter = shooter;
  }
  
  @Override
  public final void a() {}
  
  @Override
  public final void c()
  {
    // The sound plays only when shooter.a(camera) is false, sound is enabled in the level and the
    // shot sound is loaded.
    if ((!shooter.a(shooter.levelScene.camera)) && (shooter.levelScene.soundEnabled) && (shooter.levelScene.resources.shotSound != null)) {
      shooter.levelScene.resources.shotSound.e();
    }
    // The spawn x is z() minus half of B() minus a quarter of the region's b(). For example, z
    // 500, B 64 and b 32 give 500 - 32 - 8 = 460.
    PulseShot bullet = new PulseShot(this, shooter.z() - shooter.B() / 2.0F - shooter.levelScene.resources.pulseRegion.b() / 4.0F, shooter.A(), shooter.levelScene.resources.pulseRegion, shooter.levelScene.vbom, shooter.levelScene.physicsWorld, BodyDef.BodyType.KinematicBody, LevelScene.bulletFixture, shooter.levelScene.camera);
    bullet.direction = -1;
    bullet.i(0.7F);
    shooter.levelScene.c(bullet);
    shooter.d(0);
  }
  
  @Override
  public final void a(int frame) {}
  
  @Override
  public final void b() {}
}
