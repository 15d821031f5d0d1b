/*
 * A projectile fired by a PulseShooter that, on each update, checks itself against the player and
 * against every bullet in the level's list. The enemy-touch result is written back into the
 * shooter's touching flag, so the shot and its shooter share one contact state. A live bullet that
 * overlaps the shot triggers the shot's onHit and the bullet's explode.
 */
package com.ixtevik.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.BulletActor;
import com.ixtevik.actor.physics.Projectile;

final class PulseShot
  extends Projectile
{
  final PulseShotListener listener;
  
  PulseShot(PulseShotListener callback, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera)
  {
    super(x, y, region, vbo, physicsWorld, bodyType, fixtureDef, camera);
    this.listener = callback;
  }
  
  @Override
  public final void updateBehavior()
  {
    int i = 0;
    // The shooter's current touching flag goes in, and the result decides its new value: 1 clears
    // it, 2 and 3 set it, and any other value leaves it as it was.
    switch (LevelScene.resolveEnemyTouch(listener.shooter.levelScene, listener.shooter.levelScene.player, this, listener.shooter.touching, true))
    {
    case 1: 
      listener.shooter.touching = false;
      break;
    case 2: 
      listener.shooter.touching = true;
      break;
    case 3: 
      listener.shooter.touching = true;
      break;
    default: 
      break;
    }
    for (; i < listener.shooter.levelScene.bullets.size(); i++)
    {
      // Only bullets whose bodies are active can hit, and dead is tested again for each bullet in
      // the list.
      if ((!dead) && (((BulletActor)listener.shooter.levelScene.bullets.get(i)).body.isActive()) && (a((org.andengine.c.b_2)listener.shooter.levelScene.bullets.get(i))))
      {
        this.hitSide = -1;
        onHit();
        ((BulletActor)listener.shooter.levelScene.bullets.get(i)).explode();
      }
    }
  }
}
