/*
 * An enemy that does nothing until onActivate sets chasing; after that, each live frame may launch
 * it toward the player. A launch sets vertical speed 21 and a horizontal speed scaled by distance,
 * marks bounceCount 1 and clears canJump. While vertical velocity is negative, horizontal speed is
 * held near zero and vertical speed shrinks by 10 percent per frame. Once A() has dropped more
 * than 50 below the recorded jumpPeakY, canJump is set again. Hits remove health and then knock it
 * out or start the death animation.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.PlayerEntity;
import com.ixtevik.core.GameResources;

public abstract class JumpingChaserEnemy extends BaseEnemy {

	PlayerEntity player;
	 float jumpSpeed=3.5f;
	 boolean canJump=true;
	 float jumpPeakY;
	 boolean chasing;
	 
	public JumpingChaserEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager,1,world,bodyType,fixtureDef,camera);
	}


	@Override
	public final void createBody(org.andengine.d.a.a.e world,FixtureDef fixtureDef) {
		float scale=32;
		
		float w=(B()*0.48f)/scale;
		float h=(D()*0.48f)/scale;
		
		float bottomY=-(h*1.5f)/5f;
		
		float leftX=-(w*3f)/5f;
		float rightX=(w*3f)/5f;

		
Vector2[] vertices={
				
				new Vector2(rightX,bottomY),
				new Vector2(rightX,0),
				new Vector2(0,h),
				new Vector2(leftX,0),
				new Vector2(leftX,bottomY)
		};
	
		body=org.andengine.d.a.a.d.a(world, this, vertices, BodyType.StaticBody, fixtureDef);

		world.a(new org.andengine.d.a.a.b_2(this,body));
		

	}

	@Override
	public final void onActivate() {
		chasing=true;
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
	
	

	@Override
	public final void a(float pSecondsElapsed) {
		 super.a(pSecondsElapsed);
		 if(!dead){
		if(player==null){
		// The player is fetched from the level scene on the first live frame and kept after that.
		player=GameResources.getInstance().levelScene.player;
		}
		
			if(chasing){
				
					if(body.getLinearVelocity().y<0){
						
						// bounceCount 1 marks a launch in progress, so jumpPeakY is taken only on
						// the first negative-velocity frame after each launch.
						if(bounceCount==1){
							jumpPeakY=this.A();
							bounceCount=0;
							
						}
						
						if(X()){
							body.setLinearVelocity(0.000001f, body.getLinearVelocity().y*0.90f);
							
						}else{
							body.setLinearVelocity(-0.000001f, body.getLinearVelocity().y*0.90f);
				
						}
						
						// For example, a peak recorded at 300 allows another jump only once A() is
						// below 250.
						if((jumpPeakY-this.A())>50){
							canJump=true;

						}
					}
				// A launch needs one of two conditions. Either A() is more than 128 below the
				// player's A(), A() is under 400 and canJump holds; or A() is under half of D()
				// plus 64, which ignores canJump. In both cases the player must not be dying.
				if((((this.A() <player.A()-128) && this.A()<400 && canJump) || this.A()<((this.D()/2)+64)) && !GameResources.getInstance().levelScene.player.isDying){

					// horizontal jump speed grows with the distance to the player, capped at 250
					double distance=Math.abs(player.z()-this.z());
					if(distance>250){distance=250;}
					
					// A distance of 125 gives 125 * 11 / 250 = 5.5. Any distance of 250 or more is
					// capped first, giving the maximum of 11.
					float distanceNormalized=(float) (distance*11.0/250.0);
					if(this.z()<player.z()){
						body.setLinearVelocity(distanceNormalized, 21f);
						bounceCount=1;
					}else{
						body.setLinearVelocity(-distanceNormalized, 21f);
						bounceCount=1;
					}
						canJump=false;
				
				}
			}
		}
	}

}
