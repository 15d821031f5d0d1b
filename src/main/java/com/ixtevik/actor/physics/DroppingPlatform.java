/*
 * BaseEnemy subclass built on a static Box2D body whose size argument is B()/2 scaled by 4/5.
 * While dead is false, each a(dt) call moves the body to z() and A() divided by 32. onActivate
 * sets triggered and queues an i wrapping two l objects, from A() to A()+200 and back. onHit makes
 * every fixture a sensor and switches the body to dynamic, then calls knockOut when hitSide is
 * non-zero and startDeathAnimation otherwise.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class DroppingPlatform extends BaseEnemy
{
	public boolean triggered = false;
	private float startX;
	
	public DroppingPlatform(final float x, final float y, final org.andengine.opengl.c.c.c textureRegion, final org.andengine.opengl.d.e bufferManager, final org.andengine.d.a.a.e world, final BodyDef.BodyType bodyType, final FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) 
	{
		super(x, y, textureRegion, bufferManager, 1, world, bodyType, fixtureDef, camera);
		
		startX = x;
		
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) 
	{
		// The size argument is evaluated left to right: for B() = 64 it is 32 * 4 / 5 = 25.6.
		body = org.andengine.d.a.a.d.a(world, z(), A(), B()/2 * 4.0F/5.0f, BodyDef.BodyType.StaticBody, fixtureDef);
	
		world.a(new org.andengine.d.a.a.b_2(this, body, true, true));
		
	}
	
	@Override
	public final void a(float dt)
	{
		super.a(dt);
		// The body follows the sprite only while alive; once dead the body is no longer reset
		// here, so it can move on its own as a dynamic body.
		if(dead==false)
		{
			
			body.setTransform(z()/32, A()/32, 0);
		}
	}
	
	@Override
	public final void onActivate()
	{
		triggered = true;
		
		a(new long[] {120,120,120}, null);
		
		// Both legs take first argument 1.8F and are fixed from A() at activation: for A() = 100
		// they run 100 to 300, then 300 back to 100.
		org.andengine.c.a.i move = new org.andengine.c.a.i(new org.andengine.c.a.p(
				
				new org.andengine.c.a.l(1.8F, 
						A(), 
						A()+200), 
					
					
					new org.andengine.c.a.l(1.8F, 
							A()+200, 
							A()
					)
					
			));
		
		a(move);
	}

	@Override
	public final void onHit() 
	{	
		super.onHit();
		
		Q();
		loseHealth();
		
		// Sensor fixtures report contacts but get no collision response, so the dying body passes
		// through whatever it falls against.
		for(int i = 0; i < body.getFixtureList().size; i++)
		{
			body.getFixtureList().get(i).setSensor(true);
		}
		
		// Keeps the body's current x and resets only y from A(), before the type switch lets
		// gravity act on it.
		body.setTransform(body.getPosition().x, (A()/32.0f), 0);
		body.setType(BodyDef.BodyType.DynamicBody);
		if(hitSide != 0)
		knockOut(hitSide);
		else
		{
			startDeathAnimation();
		}
	}
}
