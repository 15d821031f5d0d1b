/*
 * A platform enemy that starts as a fixed 70 by 70 static box. When activated it becomes a dynamic
 * body pushed downward. The first frame its vertical velocity reads zero, it turns into static
 * ground. While the player's a(this) check holds, each frame with falling clear schedules a
 * 0.3-second delay. One delay callback sets falling, and the other clears it and advances
 * bounceCount. When a delay finishes with the count already at 2, the platform calls b(false),
 * B_() and c(true) and deactivates its body. A hit marks it dead, stops it and deactivates the
 * body.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.core.GameResources;

public abstract class FallingPlatform extends BaseEnemy {

	
	private boolean falling;
	/**
	 * Collision mask and category that replace each fixture's filter when the platform lands,
	 * whatever the fixture definition set.
	 */
	private short maskBits = 1006;
	private short categoryBits = 1;
	private boolean triggered;

	public FallingPlatform(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixtureDef,org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager,1,world,bodyType,fixtureDef,camera);
		
		this.waitingForTrigger=true;
		this.bounceCount=0;
		this.canBeKilled=false;
	}


	@Override
	public final void createBody(org.andengine.d.a.a.e world,FixtureDef fixtureDef) {

		float w=70f;
		float h=70f;
		// The body is created static, so the platform stays put until onActivate switches it to
		// dynamic.
		body = org.andengine.d.a.a.d.a(world, this.z(), this.A(),w,h, BodyType.StaticBody, fixtureDef);
		world.a(new org.andengine.d.a.a.b_2(this, body));
	}


	@Override
	public final void onActivate() {
			body.setType(BodyType.DynamicBody);
			// The downward impulse of 20 at the world centre starts the fall at once rather than
			// leaving it to gravity alone.
			body.applyLinearImpulse(new Vector2(0,-20f), new Vector2(body.getWorldCenter()), true);
	}
	
	@Override
	public final void a(float pSecondsElapsed) {
	  super.a(pSecondsElapsed);
		
			if(activated && !dead){
				if(body.getLinearVelocity().y==0){
					
					// landed: turn into static ground once
					if(!triggered){
						triggered=true;
						
						if(GameResources.getInstance().dropSound!=null){
						GameResources.getInstance().dropSound.e();
						}
						body.setType(BodyType.StaticBody);
	 					// The first fixture's filter is edited and then written to every fixture,
	 					// because setFilterData is what applies the new values.
	 					Filter filter=body.getFixtureList().get(0).getFilterData();
	 					
	 					filter.maskBits=this.maskBits;
	 					filter.categoryBits=this.categoryBits;
	 					bounceCount=0;
	 					body.setUserData("ground");
	 					for(int i=0; i<body.getFixtureList().size;i++){
	 						body.getFixtureList().get(i).setFilterData(filter);
	 					}
					}
					// breaks away on the third delay while the player stands on it
					if(!falling){
						if(GameResources.getInstance().levelScene.player.a(this)){
						this.a(new org.andengine.c.a.c(0.3f, new org.andengine.c.a.h.a_2(){

							@Override
							public void a(Object item) {
								falling=true;
							}

							@Override
							public void a(org.andengine.g.g.g modifier, Object item) {
								falling=false;
								// Worked counts: the first finished delay moves 0 to 1, the second
								// moves 1 to 2, and the third finds 2 and removes the platform.
								// The count is reset only on landing, so three finished delays in
								// total are needed.
								int stage=bounceCount;
								if(stage==2){
									b(false);
									B_();
									c(true);
									body.setActive(false);    
								}else{
									stage++;
								}
								
									bounceCount=stage;
								
							}
							
						}));
						}
					}
						
				}
				
			}
		}

	@Override
	public final void onHit() {
		super.onHit();
		if(GameResources.getInstance().stompSound!=null){
			GameResources.getInstance().stompSound.e();
			}
		
		// dead is set before anything else so the per-frame update skips its landing and
		// break-away checks from now on.
		dead=true;
		body.setLinearVelocity(0, 0);
		levelScene.paused=false;
		long[] durations={100,100,100};
		a(durations,new org.andengine.c.e.a_2.a_3(){

			@Override
			public void c() {
				FallingPlatform.this.b(false);
				FallingPlatform.this.c(true);
				
			}

			@Override
			public void a(int i) {
				
			}

			@Override
			public void b() {
				
			}

			@Override
			public void a() {
				
			}
		});
	
		 body.setActive(false);
	}

}
