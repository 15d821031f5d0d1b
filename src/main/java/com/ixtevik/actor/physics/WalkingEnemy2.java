/*
 * An enemy sent left at speed 3.5 on activation, with maxSpeed set to match, which then starts a
 * five-step sequence. After the base update each frame, if z() is below killY from GameResources,
 * it calls b(false) and startDeathAnimation. Hits remove health and either knock it out toward
 * hitSide or start the death animation.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.core.GameResources;

public abstract class WalkingEnemy2 extends BaseEnemy {

	float speed=3.5f;
	 
	public WalkingEnemy2(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager,1,world,bodyType,fixtureDef,camera);
		// Gravity scale 1 gives the body normal world gravity.
		body.setGravityScale(1f);
		maxSpeed=speed;
	}


	@Override
	public final void createBody(org.andengine.d.a.a.e world,FixtureDef fixtureDef) {

		body = org.andengine.d.a.a.d.a(world, this, BodyType.StaticBody, fixtureDef);
		world.a(new org.andengine.d.a.a.b_2(this, body));
	}

	@Override
	public final void onActivate() {
	
	body.setLinearVelocity(new Vector2(-speed,0));
		
		// The last step has a duration of 0, unlike the four 100 ms steps before it.
		long[] durations={100,100,100,100,0};
		a(durations,null);
		 
	}

	@Override
	public final void a(float pSecondsElapsed) {
 	 super.a(pSecondsElapsed);
 	 if(this.z()<GameResources.getInstance().killY){
 		 b(false);
 		 this.startDeathAnimation();
 	 }
	}

	@Override
	public final void onHit() {
	super.onHit();
	
	if(hitSide!=0){
		loseHealth();
		knockOut(hitSide);
	
	}else{
		loseHealth();
		startDeathAnimation();
	}
	
	}
	
}
