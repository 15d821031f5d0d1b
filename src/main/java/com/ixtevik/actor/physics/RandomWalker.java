/*
 * BaseEnemy subclass on a static Box2D body. On activation the body gets a random negative x
 * velocity, and a handler flips the velocity's sign at two bounds set from startX. onHit makes
 * every fixture a sensor, resets body y from A() and makes the body dynamic. It then calls
 * knockOut when hitSide is non-zero and startDeathAnimation otherwise.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Random;

public abstract class RandomWalker extends BaseEnemy
{
	public boolean triggered = false;
	/**
	 * Right bound of the walk, fixed at construction; the left bound is 600 below it.
	 */
	private float startX;
	
	public RandomWalker(final float x, final float y, final org.andengine.opengl.c.c.c textureRegion, final org.andengine.opengl.d.e bufferManager, final org.andengine.d.a.a.e world, final BodyDef.BodyType bodyType, final FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) 
	{
		super(x, y, textureRegion, bufferManager, 1, world, bodyType, fixtureDef, camera);
		
		startX = x;
		
	}

	@Override
	public final void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef) 
	{
		// For B() = 64 the size argument is 32 * 3 / 5 = 19.2.
		body = org.andengine.d.a.a.d.a(world, z(), A(), B()/2 * 3.0F/5.0f, BodyDef.BodyType.StaticBody, fixtureDef);
	
		world.a(new org.andengine.d.a.a.b_2(this, body, true, true));
		
	}
	
	@Override
	public final void onActivate()
	{
		triggered = true;
		
		// nextFloat returns a value in [0, 1), so speed lies in (-6, -4]; a draw of 0.5 gives -5.
		final float speed = -(new Random().nextFloat()*2 + 4);
		
		body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(speed, 0));
		
		a(new long[] {100,100,100,100}, null);
		
		a(new org.andengine.b.b.c()
		{
			public void a_(float d)
			{
				// At or past either bound the velocity is set to point back; between the bounds it
				// is left alone. For startX = 1000 the flips happen at 400 and 1000.
				if(z() <= startX - 600)
				{
					body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(-speed, 0));
				}
				else if(z() >= startX)
				{
					body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(speed, 0));
				}
			}
			
			@Override
			public void y_(){}
		});
		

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
