/*
 * Enemy moved by Box2D velocity, starting at -3 with maxSpeed 3, with a five-point polygon body
 * and a circle fixture set lower than the polygon's centre. onHit runs a state machine over
 * health, aM, stunned and sliding. A qualifying hit at health 1 freezes x velocity and schedules
 * recovery, the next such hit kicks it via onKicked, and a hit while sliding brings it to rest.
 * Any hit with a nonzero hitSide costs health and ends in knockOut.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class WalkingEnemy3 extends BaseEnemy {
	private float startSpeed = -3;
	/**
	 * Velocity restored by onActivate; stun saves the live x speed here, a kick replaces it and a
	 * stop while sliding sets it to 0.
	 */
	private float savedSpeedX = startSpeed;
	
	short maskBits = 1+2+8+64+128+256;
	short categoryBits = 256;

	public WalkingEnemy3(final float pX, final float pY,
			final org.andengine.opengl.c.c.c pTextureRegion,
			final org.andengine.opengl.d.e pVertexBufferManager,
			org.andengine.d.a.a.e world,
			BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		
		super(pX, pY, pTextureRegion, pVertexBufferManager, 2,
				world, bodyType, fixtureDef, camera);
		maxSpeed = -savedSpeedX;
		upsideDown = true;

	}

	@Override
	public final void createBody(final org.andengine.d.a.a.e world,FixtureDef fixtureDef) {
		
	   // With B() and D() both 64, enemyWidth and enemyHeight are 0.96, giving leftX -0.864,
	   // rightX 0.768, bottomY about -0.73, topY 0.576 and shoulderY about 0.346, in
	   // counter-clockwise order.
	   final float enemyWidth = B() * 0.48f / 32;
	   final float enemyHeight = D() * 0.48f / 32;
	   final float leftX = -enemyWidth * 4.5f / 5;
	   final float rightX = enemyWidth * 4 / 5;
	   final float bottomY = -enemyHeight * 3.8f / 5;
	   final float shoulderX = enemyWidth * 4 / 5;
	   final float shoulderY = enemyHeight * 3 / 5 * 3 / 5;
	   final float topX = 0;
	   final float topY = enemyHeight * 3 / 5;
	   
	   body = org.andengine.d.a.a.d.a(world, this,
	   				new com.badlogic.gdx.math.Vector2[]{new com.badlogic.gdx.math.Vector2(rightX, bottomY),
							new com.badlogic.gdx.math.Vector2(shoulderX, shoulderY),
							new com.badlogic.gdx.math.Vector2(topX, topY),
							new com.badlogic.gdx.math.Vector2(leftX, shoulderY),
							new com.badlogic.gdx.math.Vector2(leftX, bottomY) },
							BodyDef.BodyType.StaticBody, fixtureDef);

		world.a(new org.andengine.d.a.a.b_2(this, body));
		
        // The circle, centred 0.34 below the origin, is created through the same fixtureDef the
        // caller passed, changing its shape and isSensor; the shape can be disposed because
        // createFixture copies it.
        CircleShape pCircle = new CircleShape();
		pCircle.setRadius(0.5f);
        pCircle.setPosition(new com.badlogic.gdx.math.Vector2(0, -0.34f));
        fixtureDef.shape = pCircle;
        fixtureDef.isSensor = false;
        body.createFixture(fixtureDef);
        pCircle.dispose();      
		
	}

	@Override
	public final void onActivate() {

		body.setActive(true);

		// Sets x from savedSpeedX and y to 0.
		body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(savedSpeedX, 0));
		
		this.a(new long[] { 200, 200, 200, 200 }, null);
	}

	@Override
	public final void onHit() {
		super.onHit();
		
		
		// Health is only reduced while above 1 here, so this alone never reaches 0.
		if (health > 1)
			loseHealth();
		
		if (health == 1 && hitSide == 0) {
			// When aM already equals ac()-1 the stun has happened, so this hit goes to the kick or
			// stop branch.
			if (aM != ac() - 1) {

				stunned = true;
				
				// The live x speed is kept so that onActivate, called from the callback, restarts
				// at it.
				savedSpeedX = body.getLinearVelocity().x;
				
				body.setLinearVelocity(0,body.getLinearVelocity().y);
				aF = false;
				aM = ac() - 1;
												
				a(new org.andengine.b.b.b.b_2(4, new org.andengine.b.b.b.a_2() {
					
					@Override
					public final void a(org.andengine.b.b.b.b_2 timer) {
						
						// Does nothing after death; otherwise health gains one and movement
						// resumes.
						if (!dead) {
						health++;
						onActivate();
						stunned = false;
						}
					}
				}));
			} else {
				// A hit while sliding zeroes savedSpeedX and maxSpeed and clears sliding, toggling
				// the body inactive around the velocity change.
				if (sliding){
					savedSpeedX = 0;
					maxSpeed = savedSpeedX;
					body.setActive(false);					
					body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(savedSpeedX, 0));
					sliding = false;
					body.setActive(true);
				}
				else this.onKicked();
			}

		} else {
			// With health 2 and a nonzero hitSide, the earlier step takes it to 1 and this one to
			// 0 before knockOut.
			if (hitSide != 0) {
				loseHealth();
				knockOut(hitSide);
			}
		}
	}

	@Override
	public final void onKicked() {
		super.onKicked();		
		P();
		stunned = false;
		body.setActive(true);		
				
		// The kick velocity is bounceCount times kickSpeed, so -1 and 10 give -10; maxSpeed
		// becomes -kickSpeed.
		savedSpeedX = bounceCount * kickSpeed;
		maxSpeed = -kickSpeed;
		body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(savedSpeedX, 0));

		// The edited filter from the first fixture is applied to each fixture, the circle
		// included.
		Filter filterData = body.getFixtureList().get(0).getFilterData();

		filterData.maskBits = maskBits;
		filterData.categoryBits = categoryBits;
		for (int i = 0; i < body.getFixtureList().size; ++i)
		{
			body.getFixtureList().get(i).setFilterData(filterData);
		}
		// Marks the slide so a further stun-branch hit stops the body instead of kicking it.
		sliding = true;
	}

	

}
