/*
 * BaseEnemy subclass whose Box2D body is a five-point polygon sized from B() and D(), plus a
 * circle fixture of radius 0.5 placed 0.26 below the body origin. The constructor calls d(true)
 * and i(0.85F) and copies speed into maxSpeed. onActivate sets the body's x velocity to -speed.
 * onHit calls loseHealth and then startDeathAnimation when hitSide is zero, or knockOut(hitSide)
 * otherwise.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class PatrolEnemy extends BaseEnemy 
{

	/**
	 * Serves as maxSpeed and, negated, as the activation velocity: 3.5 gives an x velocity of
	 * -3.5.
	 */
	float speed = 3.5F;
	
	public PatrolEnemy(final float x, final float y, final org.andengine.opengl.c.c.c textureRegion, final org.andengine.opengl.d.e bufferManager,
			final org.andengine.d.a.a.e world, final BodyDef.BodyType bodyType, final FixtureDef fixtureDef,  
			org.andengine.b.a.a_2 camera) 
	{
		super(x, y, textureRegion, bufferManager, 1, world, bodyType, fixtureDef, camera);
		
		d(true);
		i(0.85F);
		
		maxSpeed = speed;
	}
	
	@Override
	public final void createBody(org.andengine.d.a.a.e world,FixtureDef fixtureDef)
	{	
		// Half-extents are scaled by 0.48 and divided by 32: for B() = 64, width is 0.96.
		final float width = B()*0.48f / 32.0f;
		final float height = D() * 0.48f / 32.0f;
		
		// With width and height both 0.96, the base is at -0.672, the sides at ±0.576 and the peak
		// at 0.576. The vertices run counterclockwise: base right, shoulder right, top, shoulder
		// left, base left.
		final float bottomY = -height * 3.5f/5.0f;
		
		final float minX = -width * 3.0f/5.0f;
		final float maxX = width * 3.0f/5.0f;
		final float shoulderY = 0;
		final float topY = height * 3.0f/5.0f;
		
		body = org.andengine.d.a.a.d.a(world, this, 
		new com.badlogic.gdx.math.Vector2[]{
    			new com.badlogic.gdx.math.Vector2(maxX, bottomY),
    			new com.badlogic.gdx.math.Vector2(maxX, shoulderY),
    			new com.badlogic.gdx.math.Vector2(0, topY),
    			new com.badlogic.gdx.math.Vector2(minX, shoulderY),
    			new com.badlogic.gdx.math.Vector2(minX, bottomY)}, BodyDef.BodyType.StaticBody, fixtureDef);
		
		world.a(new org.andengine.d.a.a.b_2(this, body));

		{
			
		    CircleShape wheelShape = new CircleShape();
		    
		    wheelShape.setRadius(0.5f);
		    
		    wheelShape.setPosition(new com.badlogic.gdx.math.Vector2(0, -0.26f));
	
		   
		    // The caller's fixtureDef is changed in place, so after this its shape and isSensor
		    // hold the circle settings.
		    fixtureDef.shape = wheelShape;
		    
		    fixtureDef.isSensor = false;

		    
		    body.createFixture(fixtureDef);
		    // In libGDX, createFixture copies the shape, so the shape's native memory can be freed
		    // straight away.
		    wheelShape.dispose();
			
			
		}

	}
	
	@Override
	public final void onActivate()
	{
		body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(-speed, 0));
		
		a(new long[] {60,60,60,60,60,60,60,60, 0}, null);
	}

	@Override
	public final void onHit() 
	{	
		super.onHit();
		
		if(hitSide == 0)
		{
			loseHealth();
			startDeathAnimation();
		}
		else
		{
			loseHealth();
			knockOut(hitSide);
		}
	}
}
