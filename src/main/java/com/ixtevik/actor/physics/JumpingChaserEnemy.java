package com.ixtevik.actor.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.PlayerEntity;
import com.ixtevik.core.GameResources;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class JumpingChaserEnemy extends BaseEnemy {

	PlayerEntity player;
	 float jumpSpeed=3.5f;
	 boolean canJump=true;
	 float lastX2;
	 boolean chasing;
	 
	public JumpingChaserEnemy(float pX, float pY, ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			PhysicsWorld world, BodyType bodyType, FixtureDef fixtureDef, Camera camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager,1,world,bodyType,fixtureDef,camera);
	}


	@Override
	public final void createBody(PhysicsWorld world,FixtureDef fixtureDef) {
		float scale=32;
		
		float w=(getWidth()*0.48f)/scale;
		float h=(getHeight()*0.48f)/scale;
		
		float h2=-(h*1.5f)/5f;
		
		float w2=-(w*3f)/5f;
		float w3=(w*3f)/5f;

		
		float h4=0;
		
Vector2[] verticies={
				
				new Vector2(w3,h2),
				new Vector2(w3,0),
				new Vector2(0,h),
				new Vector2(w2,h4),
				new Vector2(w2,h2)
		};
	
		body=PhysicsFactory.createPolygonBody(world, this, verticies, BodyType.StaticBody, fixtureDef);

		world.registerPhysicsConnector(new PhysicsConnector(this,body));
		

	}

	@Override
	public final void onActivate() {
		chasing=true;
	}


	@Override
	public final void onHit() {
	super.onHit();
	
	if(hitCount!=0){
		tickDelay();
		launch(hitCount);
	
	}else{
		tickDelay();
		startDeathAnimation();
	}
	
	}
	
	

	@Override
	public final void onManagedUpdate(float pSecondsElapsed) {
		 super.onManagedUpdate(pSecondsElapsed);
		 if(!dead){
		if(player==null){
		player=GameResources.getInstance().level.player;
		}
		
			if(chasing){
				
					if(body.getLinearVelocity().y<0){
						
						if(bounceStage==1){
							lastX2=this.getY();
							bounceStage=0;
							
						}
						
						if(isFacingRight()){
							body.setLinearVelocity(0.000001f, body.getLinearVelocity().y*0.90f);
							
						}else{
							body.setLinearVelocity(-0.000001f, body.getLinearVelocity().y*0.90f);
				
						}
						
						if((lastX2-this.getY())>50){
							canJump=true;

						}
					}
				if((((this.getY() <player.getY()-128) && this.getY()<400 && canJump) || this.getY()<((this.getHeight()/2)+64)) && !GameResources.getInstance().level.player.isDying){

					// horizontal jump speed grows with the distance to the player, capped at 250
					double distance=Math.abs(player.getX()-this.getX());
					if(distance>250){distance=250;}
					
					float distanceNormalized=(float) (distance*11.0/250.0);
					if(this.getX()<player.getX()){
						body.setLinearVelocity(distanceNormalized, 21f);
						bounceStage=1;
					}else{
						body.setLinearVelocity(-distanceNormalized, 21f);
						bounceStage=1;
					}
						canJump=false;
				
				}
			}
		}
	}

}
