/*
 * e sprite that gets a dynamic Box2D body only when an l from A() to A() + 40 reaches its
 * two-argument callback; until then body is null and the a(dt) body logic is skipped. That
 * callback calls b(3), reports the spawn to the level scene, sets spawned, builds the body with
 * fixed rotation and gives it an x velocity of maxSpeed. After that, each a(dt) call runs onStep.
 * It can add a hop when A() rose by more than 3, and it holds the x speed at no less than maxSpeed
 * in magnitude.
 */
package com.ixtevik.actor.timed;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.a.h;
import org.andengine.c.a.l;
import org.andengine.g.g.g;
import com.ixtevik.core.GameResources;

public abstract class PhysicsWalker extends org.andengine.c.e.e 
{
	private Body body;
	/**
	 * Last non-zero body x velocity, 0 until the body moves; its sign sets the direction used when
	 * the body stops.
	 */
	private float velocityX;
	private float maxSpeed = 5;
	private boolean spawned = false;
	/**
	 * Cleared after each hop check and set true again by a b_2 built with 1.
	 */
	boolean canHop = true;
	/**
	 * Both are set after the l is added but before it can run, so they hold the construction-time
	 * z() and A().
	 */
	private float startX;
	private float lastY;
	
	public PhysicsWalker(final float x, final float y, final org.andengine.opengl.c.c.b_2 textureRegion, final org.andengine.opengl.d.e bufferManager, final org.andengine.d.a.a.e world, final FixtureDef fixtureDef) 
	{
		super(x, y, textureRegion, bufferManager);
		i(0.8F);
		
		a(new l(0.7F, 
				A(), 
				A() + 40, 
					new h.a_2()
					{
						public final void a(g modifier, Object item)
						{
							b(3);

							GameResources.getInstance().levelScene.onItemSpawned();
							
							spawned = true;
							
							// The size argument is a fixed 18, not derived from B().
							body = org.andengine.d.a.a.d.a(world, z(), A(), 18, BodyDef.BodyType.DynamicBody, fixtureDef);
							
							body.setFixedRotation(true);

							world.a(new org.andengine.d.a.a.b_2(PhysicsWalker.this, body));
							
							body.setActive(true);
							body.setLinearVelocity(maxSpeed, 0);
							
						}
						
						
						public void a(Object item){}
						
			}));
		
		startX = z();
		lastY = A();
	}
	
	@Override
	public final void a(float dt)
	{
		super.a(dt);
		
		if(spawned)
		onStep();
		
		if(body != null)
		{
			// Fires when A() rose by more than 3 since the previous call; lastY is updated at the
			// end of every call, even before the body exists.
			if(A() > lastY+3)
			{
				// pos is the distance from startX to z() + B()/2, and a remainder under 32 sets
				// velocity (-maxSpeed, 9). For startX = 0, z() = 100 and B() = 32, pos = 116 and
				// 116 % 64 = 52, so no hop is set. A negative pos gives a negative remainder,
				// which is always under 32.
				float pos = ((z() + B() / 2) - startX);
				if(pos % 64 < 32)
				{
					if(canHop)
					{
						body.setLinearVelocity(-maxSpeed, 9);
					}
					else if(canHop)
					{
						body.setLinearVelocity(maxSpeed, 9);
					}
				}
				// canHop is cleared and a new timer added on every call that passes the A() test,
				// whether or not a velocity was set.
				canHop = false;
				a(new org.andengine.b.b.b.b_2(1,new org.andengine.b.b.b.a_2()
				{
					public void a(org.andengine.b.b.b.b_2 pTimerHandler) 
					{ 
						canHop = true;
					}}));
			}
			
			// Raises a slower recorded speed to maxSpeed and keeps its sign: 2 becomes 5, and -1
			// becomes -5.
			if(velocityX > 0 && velocityX < maxSpeed)
			{
				velocityX = maxSpeed;
				body.setLinearVelocity(velocityX,body.getLinearVelocity().y);
			}
			else if(velocityX < 0 && velocityX > -maxSpeed)
			{
				velocityX = -maxSpeed;
				body.setLinearVelocity(velocityX,body.getLinearVelocity().y);
			}
			// A body stopped in x restarts at maxSpeed, opposite to velocityX: after moving at 5
			// it restarts at (-5 * 5) / 5 = -5.
			if(body.getLinearVelocity().x == 0 && velocityX != 0)
			{
				body.setLinearVelocity((-maxSpeed * velocityX) / Math.abs(velocityX),body.getLinearVelocity().y);
			}
			if(body.getLinearVelocity().x != 0)
			{
				velocityX = body.getLinearVelocity().x;
			}
			
		}
		
		lastY = A();
	}
	
	public abstract void onStep();
	
	public final void deactivate()
	{
		b(false);
		body.setActive(false);
		Q();
		P();
		c(true);
	}
	
}
