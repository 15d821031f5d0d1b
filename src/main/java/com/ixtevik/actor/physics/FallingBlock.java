/*
 * BaseEnemy subclass on a static Box2D body whose position is reset from z() and A() divided by 32
 * on every a(dt) call. onActivate marks it active. If it is not dead, onActivate also starts a
 * 0.5F b_2 whose callback adds a handler that passes A() - 10 to c on each call. When A() drops
 * below the level player's A() while the player's body y velocity is zero or more, passedPlayer is
 * set. If the block is still alive at that point, a second 0.5F b_2 adds a k running z() down by
 * 2000. onHit makes every fixture a sensor and the body dynamic before knockOut or
 * startDeathAnimation.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.core.GameResources;
import com.ixtevik.level.LevelScene;

public abstract class FallingBlock extends BaseEnemy
{
	private boolean landed = false;
	public boolean active = false;
	
	/**
	 * Once true, the handler makes no more c calls and starts no further timer.
	 */
	boolean passedPlayer = false;
	
	public LevelScene level;
	
	public FallingBlock(final float x, final float y, final org.andengine.opengl.c.c.c textureRegion, final org.andengine.opengl.d.e bufferManager, final org.andengine.d.a.a.e world, final BodyDef.BodyType bodyType, final FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, LevelScene game) 
	{
		super(x, y, textureRegion, bufferManager, 1, world, bodyType, fixtureDef, camera);
		
		level = game;
		
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) 
	{
		// For B() = 64 the size argument is 32 * 3.5 / 5 = 22.4.
		body = org.andengine.d.a.a.d.a(world, z(), A(), B()/2 * 3.5F/5.0f, BodyDef.BodyType.StaticBody, fixtureDef);
	
		world.a(new org.andengine.d.a.a.b_2(this, body, true, true));
		
	}
	
	@Override
	public final void onActivate()
	{
		landed = true;
		active = true;
		
		a(new long[] {120,120,120,120,120,120,0}, null);
		
		// dead is checked here and again inside each timer callback, because the block can be hit
		// while a timer is pending.
		if(dead == false)
		a(new org.andengine.b.b.b.b_2(0.5F, new org.andengine.b.b.b.a_2(){
			public final void a(	org.andengine.b.b.b.b_2 pTimerHandler)
			{
				
				
				FallingBlock.this.a(new org.andengine.b.b.c()
				{
					public void a_(float d)
					{
						// For A() = 500, this call passes 490 to c; the step repeats on each call
						// until passedPlayer is set.
						if(!passedPlayer)
						c(A() - 10);
						
						body.setTransform(z()/32, A()/32, 0);
						
						// Three conditions must all hold: A() is below the player's A(), the
						// player's y velocity is not negative, and passedPlayer is still false.
						if(A() < level.player.A() && level.player.body.getLinearVelocity().y >=0 && !passedPlayer)
						{
							if(!dead)
							{
								org.andengine.b.b.b.b_2 slideTimer = new org.andengine.b.b.b.b_2(0.5F, new org.andengine.b.b.b.a_2(){
									public final void a(	org.andengine.b.b.b.b_2 pTimerHandler)
									{
										if(!dead)
										{
											// The k takes first argument 4.0F and goes from z() to
											// z() - 2000. Its two-argument callback keeps the body
											// on z() and A() over 32, and its one-argument
											// callback plays fallingBlockSound only when that
											// sound is not null.
											FallingBlock.this.a(new org.andengine.c.a.k(4.0F, z(), z() - 2000, new org.andengine.c.a.h.a_2()
											{
												public final void a(org.andengine.g.g.g modifier, Object item)
												{
													body.setTransform(z()/32, A()/32, 0);
												}
												
												public void a(Object item){
													if(GameResources.getInstance().fallingBlockSound !=null)
													GameResources.getInstance().fallingBlockSound.e();
												}
												
									}));
										}
									}});
									
									FallingBlock.this.a(slideTimer);
								
							}
							
							passedPlayer = true;
						}
					}
					
					@Override
					public void y_(){}
				});
				
			}
		}));
		
		
		
	}

	@Override
	public final void onHit() 
	{	
		super.onHit();
		
		loseHealth();
		
		for(int i = 0; i < body.getFixtureList().size; i++)
		{
			body.getFixtureList().get(i).setSensor(true);
		}
		
		body.setType(BodyDef.BodyType.DynamicBody);
		if(hitSide != 0)
		knockOut(hitSide);
		else
		{
			startDeathAnimation();
		}
	}

	@Override
	public final void a(float dt)
	{
		super.a(dt);
		// This runs on every call, even after death, so the body set to dynamic in onHit is still
		// pinned to z() and A() over 32.
		body.setTransform(z()/32.0f, A()/32.0f, 0);
	}
}
