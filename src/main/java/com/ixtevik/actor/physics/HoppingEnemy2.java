/*
 * An enemy with a five-sided dynamic body that hops toward the player from a timer and idles
 * between hops. Each timer call writes 2 into the handler's a and sets immune. It then launches
 * the body at 10 horizontally toward the player's side and 10 upward. The per-frame update treats
 * zero vertical velocity as standing: it lowers maxSpeed, drifts at 0.001 in the direction X()
 * picks and clears immune. A hit removes health and then either knocks it out toward hitSide or
 * starts the death animation.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.level.LevelScene;

public abstract class HoppingEnemy2 extends BaseEnemy {

	LevelScene level;
	int direction = -1;

	public HoppingEnemy2(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera,
			LevelScene level) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager,1,world,bodyType,fixtureDef,camera);
		i(0.9f);
		maxSpeed=10f;
		this.level=level;
	}


	@Override
	public final void createBody(org.andengine.d.a.a.e world,FixtureDef fixtureDef) {
		float scale=32;
		
		// Half the sprite size divided by 32 gives the half extents. A 64-pixel-wide sprite gives
		// w = 1, so leftX = -0.6 and rightX = 0.7.
		float w=(B()*0.5f)/scale;
		float h=(D()*0.5f)/scale;
		
		// bottomY uses h before the next line shrinks it. With h = 1 the bottom is at -0.74, h
		// becomes 0.7, the shoulders sit at 0.21 and the peak at 0.28.
		float bottomY=-(h*3.7f)/5f;
		h=(h*3.5f)/5f;
		
		float leftX=-(w*3f)/5f;
		float rightX=(w*3.5f)/5f;
		
Vector2[] vertices={
				
				new Vector2(rightX,bottomY),
				new Vector2(rightX,(h*1.5f)/5f),
				new Vector2(0,(h*2f)/5f),
				new Vector2(leftX,(h*1.5f)/5f),
				new Vector2(leftX,bottomY)
		};
	
		body=org.andengine.d.a.a.d.a(world, this, vertices, BodyType.DynamicBody, fixtureDef);

		world.a(new org.andengine.d.a.a.b_2(this,body));

	}

	@Override
	public final void onActivate() {
		
		a(new org.andengine.b.b.b.b_2(0.5f, true, new org.andengine.b.b.b.a_2() {
			@Override
		    public void a(final org.andengine.b.b.b.b_2 pTimerHandler) {
		    	 pTimerHandler.a=2f;
		    	 if(dead){return;}
		    	 long[] durations={0,0,200,200};
		    	 immune=true;
		    	HoppingEnemy2.this.a(durations,null); 
		    	
		    	// hop toward the player
		    	if(z()<level.player.z()){direction=1;}
	    		else{direction=-1;}
		    	
	    		maxSpeed=10f;
	    		body.setLinearVelocity(new Vector2(direction*10,10f));
		    }
		}));
	
	}

	@Override
	public final void a(float pSecondsElapsed) {
		 super.a(pSecondsElapsed);
		if(!dead)
		if(body.getLinearVelocity().y==0f && !levelScene.paused){
			
			// maxSpeed is cut to 0.001 while standing and set back to 10 by the next hop.
			maxSpeed=0.001f;
			
			float idleSpeed=0.001f;
			if(this.X()){

				body.setLinearVelocity(idleSpeed, 0);
			}else{
				
				body.setLinearVelocity(-idleSpeed, 0);
			}
			
			long[] durations={150,150};
			// The two-step sequence runs when immune is still set from a hop or when aF is false.
			// Clearing immune afterwards means later standing frames run it only while aF stays
			// false.
			if(immune || !aF)
			a(durations,null); 
			immune=false;
		}
		
	}

	@Override
	public final void onHit() {
	super.onHit();
	loseHealth();
		
		if(hitSide!=0){
			loseHealth();
			knockOut(hitSide);
		}else{
			loseHealth();
			startDeathAnimation();
		}
	}

}
