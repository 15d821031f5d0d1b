/*
 * An enemy built with 2 for the base constructor and triggerDistance 800, marked canBeKilled
 * false. On activation it tags its static body "ground", activates it and schedules two timers
 * that call the subclass's shoot(): one of 1 second and one of 4 seconds created with true. Each
 * hit removes health and plays stompSound when hitSide is nonzero and the sound is loaded. The
 * death animation starts once health is 0 or less.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.PlayerEntity;
import com.ixtevik.core.GameResources;
import com.ixtevik.level.LevelScene;

import java.util.Random;

public abstract class TimedSpawnEnemy extends BaseEnemy {

	private LevelScene level;
	
	private PlayerEntity player;
	public TimedSpawnEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, PlayerEntity player, LevelScene level) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, 2,world,bodyType,fixtureDef,camera);
		this.level=level;
		this.player=player;
		canBeKilled=false;
		triggerDistance=800f;
	
		c(A()-4);
		
	}


	@Override
	public final void createBody(org.andengine.d.a.a.e world,FixtureDef fixtureDef) {
		float scale=32;
		
		float w=(B()*0.5f)/scale;
		float h=(D()*0.5f)/scale;
		
		// With h = 1 before shrinking, bottom = -0.88 * 1.08 = -0.9504, and h then becomes 0.8.
		// The box therefore reaches further below the centre than above it.
		float bottom=(-(h*4.4f)/5f)*5.4f/5f;
		h=(h*4f)/5f;
		float topLeftX=-w;
		
		float leftX=-w;
		
Vector2[] vertices={
				
				new Vector2(w,bottom),
				new Vector2(w,h),
				new Vector2(topLeftX,h),
				new Vector2(leftX,bottom)
		              
		};
	
		body=org.andengine.d.a.a.d.a(world, this, vertices, BodyType.StaticBody, fixtureDef);

	}
	
	public abstract void shoot();
	@Override
	public final void onActivate() {
		 
			// "ground" is the same user data FallingPlatform sets on its body when it lands.
			body.setUserData("ground");
		body.setActive(true);
	 
		org.andengine.b.b.b.b_2 firstShot=new org.andengine.b.b.b.b_2(1f,false, new org.andengine.b.b.b.a_2() {
			@Override
		    public void a(final org.andengine.b.b.b.b_2 pTimerHandler) {
		    	shoot();
		    }
		});
	
		// The 1-second timer gives a first shot soon after activation, ahead of the first call
		// from the 4-second timer.
		a(firstShot);	
		
		a(new org.andengine.b.b.b.b_2(4f,true, new org.andengine.b.b.b.a_2() {
			@Override
		    public void a(final org.andengine.b.b.b.b_2 pTimerHandler) {
		    	shoot();
		    }
		}));
		
	}

	Random random2=new Random();
	
	int direction=1;
	
	boolean spawned=false;

	@Override
	public final void onHit() {
	super.onHit();
	
	if(hitSide!=0){
		if(GameResources.getInstance().stompSound!=null){
		GameResources.getInstance().stompSound.e();
		}
	}
	loseHealth();
	// Death starts only once health reaches zero or below, so a hit that leaves health positive
	// just plays the sound.
	if(health<=0){
		startDeathAnimation();
	}
	
	}
}
