/*
 * Enemy whose Box2D body starts static and is pinned to the sprite's position every frame, while
 * onActivate queues a down-then-up vertical move with a random depth and duration. A thread object
 * is built in the constructor from B() and D() and attached with c(). The hit that leaves health
 * at 1 swaps the collision filter, calls several methods on the thread and turns the body dynamic.
 * A later hit at zero or below ends in knockOut or the death animation.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Random;

public abstract class DropperEnemy extends BaseEnemy {

	private boolean spawned = false;

	protected org.andengine.c.b.a_2 thread;
	
	/**
	 * 459 is a sum of distinct powers of two, so it equals OR-ing bits 1, 2, 8, 64, 128 and 256;
	 * these filter values are only applied in onHit.
	 */
	short maskBits = 1+2+8+64+128+256;
	short categoryBits = 256;
	

	public DropperEnemy(final float pX, final float pY,
			final org.andengine.opengl.c.c.c pTextureRegion,
			final org.andengine.opengl.d.e pVertexBufferManager,
			org.andengine.d.a.a.e world,
			BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, boolean greyThread) {

		super(pX, pY, pTextureRegion, pVertexBufferManager, 2,
				world, bodyType, fixtureDef, camera);
		
		thread = new org.andengine.c.b.a_2(B() / 2, D() * 0.85f,
				B() / 2, D() + 700,2, pVertexBufferManager);
		
		if (greyThread)
			thread.a(0.7647059f, 0.7647059f, 0.7647059f);
		else
			thread.a(org.andengine.g.a.c.a_2.b);

		c(thread);

	}

	@Override
	public final void createBody(final org.andengine.d.a.a.e world,FixtureDef fixtureDef) {
		
	   // Vertices are scaled down by 32, the same factor a() uses for position; with B() and D()
	   // both 64, x spans -0.98 to 0.98 and y about -0.605 to 0.768.
	   final float enemyWidth = B() * 0.7f / 32;
	   final float enemyHeight = D() * 0.48f / 32;
	   final float leftX = -enemyWidth * 3.5f / 5;
	   final float bottomY = -enemyHeight * 3.5f / 5 * 4.5f / 5;
	   final float rightX = enemyWidth * 3.5f / 5;
	   final float topY = enemyHeight * 4 / 5;
	   final float topLeftX = -enemyWidth * 3.5f / 5;
	   final float topLeftY = enemyHeight * 4 / 5;
	   
		// The four points form a rectangle listed counter-clockwise, as Box2D polygons require,
		// and the body is static whatever bodyType was passed.
		body = org.andengine.d.a.a.d.a(world, this,
			   			new com.badlogic.gdx.math.Vector2[]{new com.badlogic.gdx.math.Vector2(rightX, bottomY),
								new com.badlogic.gdx.math.Vector2(rightX, topY),
								new com.badlogic.gdx.math.Vector2(topLeftX, topLeftY),
								new com.badlogic.gdx.math.Vector2(leftX, bottomY) },
								BodyDef.BodyType.StaticBody, fixtureDef);

		world.a(new org.andengine.d.a.a.b_2(this, body,true, true));
		
	}

	@Override
	public final void onActivate() {
		this.a(new long[] { 150, 150, 0 }, null);

		Random rand = new Random();
		// The bound is 664 minus A(), so A() must stay below 664 or nextInt throws; for example,
		// A()=380 gives 0 to 283, then raised to at least 240.
		int enemyOffsetY = rand.nextInt((int) (800 - 96 - A()) - 40);
		
		if (enemyOffsetY < 240) {
			enemyOffsetY = 240;
		}

		// Caps the drop so A() + D()/2 + offset stays within 704: with A()=380, D()=128 and offset
		// 283 the sum is 727, so the offset becomes 260.
		if (A() + D() / 2 + enemyOffsetY > 800 - 96)
			enemyOffsetY = (int) (800 - 96 - A() - D() / 2);
		
		// Duration lies in [1.5, 2.5) and is shared by both legs, so descent and return take equal
		// time.
		float duration = rand.nextFloat() + 1.5f;
		org.andengine.c.a.l moveDecend = new org.andengine.c.a.l(duration, A(), A()
				+ enemyOffsetY);
		org.andengine.c.a.l moveUp = new org.andengine.c.a.l(duration, A()
				+ enemyOffsetY, A());

		org.andengine.c.a.p sequenceMover = new org.andengine.c.a.p(moveDecend, moveUp);

		this.a(new org.andengine.c.a.i(sequenceMover));
	}

	@Override
	public final void a(final float secondsElapsed) {
		super.a(secondsElapsed);

		if (dead == false) {
			// The body follows the sprite's z() and A(), divided by 32, rather than the sprite
			// following the body; this stops once dead.
			body.setTransform(this.z() / 32, this.A() / 32, 0);
		}
	}

	@Override
	public final void onHit() {
		super.onHit();
		loseHealth();

		if (health == 1) {

			// The filter is read from the first fixture, edited, then written back to every
			// fixture so all carry the new bits.
			Filter filterData = body.getFixtureList().get(0).getFilterData();

			filterData.maskBits = maskBits;
			filterData.categoryBits = categoryBits;
			for (int i = 0; i < body.getFixtureList().size; ++i)
			{
				body.getFixtureList().get(i).setFilterData(filterData);
			}
			
			thread.b(false);
			thread.a(0, 0, 0, 0);
			thread.Q();
			thread.P();
			
			
			this.Q();

			// The body is moved to the sprite's current spot before it turns dynamic, so it starts
			// from there.
			body.setTransform(this.z() / 32, this.A() / 32, 0);
			
			body.setType(BodyDef.BodyType.DynamicBody);

			hitSide = 0;
		} else {
			// At zero or below, a nonzero hitSide picks knockOut and zero falls back to
			// startDeathAnimation; health still above 1 does nothing more.
			if (health <= 0)
				if (hitSide != 0)
					knockOut(hitSide);
				else
					startDeathAnimation();

		}  
	}
	
	@Override
	public final void knockOut(int side){
		super.knockOut(side);
		thread.j(0);
		
	}

}
