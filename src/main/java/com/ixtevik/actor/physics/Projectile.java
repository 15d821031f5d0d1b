/*
 * BaseEnemy subclass with a static Box2D body whose x is offset from z() by direction times half
 * of B(). Each a(dt) call applies that offset and then runs updateBehavior. The constructor sets
 * triggerDistance to 1200 and turns playsSound off. onActivate queues an i around an n built from
 * 0.1F and direction * 30. It also adds a b_2 with 0.03F and true, whose callback passes z() +
 * direction * 10 to b. onHit and knockOut both call Q, P and loseHealth, then add an l from A() to
 * A() - 800 and call startDeathAnimation.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.core.GameResources;

public abstract class Projectile extends BaseEnemy
{
	private boolean enabled = false;
	
	private org.andengine.b.a.a_2 camera;
	private org.andengine.d.a.a.e world;
	
	/**
	 * Multiplies every offset: with 1 the step passes z() + 10 and the body sits at z() + B()/2;
	 * with -1 both go the other way.
	 */
	public int direction;
	
	public Projectile(final float x, final float y,
			final org.andengine.opengl.c.c.c textureRegion, final org.andengine.opengl.d.e bufferManager, 
			final org.andengine.d.a.a.e world, final	BodyDef.BodyType bodyType, 
			final FixtureDef fixtureDef, 
			org.andengine.b.a.a_2 camera) 
	{
		super(x, y, textureRegion, bufferManager, 1, world, bodyType, fixtureDef, camera);
		
		
		this.camera = camera;
		this.world = world;
		
		triggerDistance = 1200;
		playsSound = false;
		
		
	}
	
	@Override
	public final void onActivate()
	{
		org.andengine.c.a.h move = new org.andengine.c.a.n(0.1F,direction * 30);
		a(new org.andengine.c.a.i(move));
		
		a(new org.andengine.b.b.b.b_2(0.03F, true, new org.andengine.b.b.b.a_2()
			{
				public void a(org.andengine.b.b.b.b_2 pTimerHandler) 
				{ 
					b(z() + direction * 10); 
				}
			}));
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e world,FixtureDef fixtureDef)
	{	
		// For B() = 64 the size argument is 32 * 4.5 / 5 = 28.8.
		body = org.andengine.d.a.a.d.a(world, z(), A(), B()/2f * 4.5F/5.0f, BodyDef.BodyType.StaticBody, fixtureDef);
		
	}

	@Override
	public final void a(float dt)
	{
		super.a(dt);
		
		{
			
			// For direction 1, z() = 100 and B() = 64, the body x is (100 + 32) / 32 = 4.125.
			body.setTransform((z()+direction * B()/2)/32.0f, A()/32.0f, 0);
		}
		
		updateBehavior();
		
		if(z() < camera.m() && this.a(camera)){
			Q();
			P();
			c(true);
		}

	}
	
	@Override
	public abstract void updateBehavior();

	@Override
	public final void onHit() 
	{	
		super.onHit();
		
		// A non-zero hitSide picks launchHitSound and zero picks plainHitSound; either is skipped
		// when null.
		if(hitSide != 0)
		{
			if(GameResources.getInstance().launchHitSound !=null)
			GameResources.getInstance().launchHitSound.e();
		}
		else
		{
			if(GameResources.getInstance().plainHitSound !=null)
			GameResources.getInstance().plainHitSound.e();
		}
		
		Q();
		P();
		
		loseHealth();
		
		// For A() = 400 the l runs from 400 to -400, with first argument 1.5F.
		final org.andengine.c.a.l falling = new org.andengine.c.a.l(1.5F, 
				A(), 
				A()-800);
		
		a(falling);
		startDeathAnimation();
	}

	/**
	 * Repeats the tail of onHit but plays no sound; onHit here never calls knockOut, so each path
	 * runs its own copy.
	 */
	@Override
	public final void knockOut(final int side) 
	{	
		super.knockOut(side);
		
		Q();
		P();
		
		loseHealth();
		
		final org.andengine.c.a.l falling = new org.andengine.c.a.l(1.5F, 
				A(), 
				A()-800);
		
		a(falling);
		
		startDeathAnimation();
	}


}
