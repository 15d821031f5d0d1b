/*
 * Timed-spawn enemy whose shoot starts a five-entry sequence, each entry 150, with a
 * PulseShotListener only while health is above 1; its update hook does nothing.
 */
package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.PlayerEntity;
import com.ixtevik.actor.physics.TimedSpawnEnemy;

final class PulseShooter
  extends TimedSpawnEnemy
{
  final LevelScene levelScene;
  boolean touching = false;
  
  PulseShooter(LevelScene scene, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, PlayerEntity player, LevelScene ownerScene)
  {
    super(x, y, region, vbo, physicsWorld, bodyType, fixtureDef, camera, player, ownerScene);
    levelScene = scene;
  }
  
  @Override
  public final void shoot()
  {
    // With health 2 it shoots; with health 1 or lower nothing is started.
    if (this.health > 1) {
      b(new long[] { 150L, 150L, 150L, 150L, 150L }, new PulseShotListener(this));
    }
  }
  
  @Override
  public final void updateBehavior() {}
}
