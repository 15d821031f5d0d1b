package com.ixtevik.actor.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.level.LevelScene;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class HoppingEnemy2 extends BaseEnemy {

	LevelScene level;
	int direction = -1;

	public HoppingEnemy2(float pX, float pY, ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			PhysicsWorld world, BodyType bodyType, FixtureDef fixtureDef, Camera camera,
			LevelScene level) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager,1,world,bodyType,fixtureDef,camera);
		setScale(0.9f);
		maxSpeed=10f;
		this.level=level;
	}


	@Override
	public final void createBody(PhysicsWorld world,FixtureDef fixtureDef) {
		float scale=32;
		
		float w=(getWidth()*0.5f)/scale;
		float h=(getHeight()*0.5f)/scale;
		
		float h2=-(h*3.7f)/5f;
		h=(h*3.5f)/5f;
		
		float w2=-(w*3f)/5f;
		float w3=(w*3.5f)/5f;
		
Vector2[] verticies={
				
				new Vector2(w3,h2),
				new Vector2(w3,(h*1.5f)/5f),
				new Vector2(0,(h*2f)/5f),
				new Vector2(w2,(h*1.5f)/5f),
				new Vector2(w2,h2)
		};
	
		body=PhysicsFactory.createPolygonBody(world, this, verticies, BodyType.DynamicBody, fixtureDef);

		world.registerPhysicsConnector(new PhysicsConnector(this,body));

	}

	@Override
	public final void onActivate() {
		
		registerUpdateHandler(new TimerHandler(0.5f, true, new ITimerCallback() {
			@Override
		    public void onTimePassed(final TimerHandler pTimerHandler) {
		    	 pTimerHandler.setTimerSeconds(2f);
		    	 if(dead){return;}
		    	 long[] indicies={0,0,200,200};
		    	 immune=true;
		    	animate(indicies,null); 
		    	
		    	// hop toward the player
		    	if(getX()<level.player.getX()){direction=1;}
	    		else{direction=-1;}
		    	
	    		maxSpeed=10f;
	    		body.setLinearVelocity(new Vector2(direction*10,10f));
		    }
		}));
	
	}

	@Override
	public final void onManagedUpdate(float pSecondsElapsed) {
		 super.onManagedUpdate(pSecondsElapsed);
		if(!dead)
		if(body.getLinearVelocity().y==0f && !paused){
			
			immune=false;
			
			maxSpeed=0.001f;
			
			float x=0.001f;
			if(this.isFacingRight()){

				body.setLinearVelocity(x, 0);
			}else{
				
				body.setLinearVelocity(-x, 0);
			}
			
			long[] indicies={150,150};
			a(indicies,null); 
		}
		
	}

	@Override
	public final void onHit() {
	super.onHit();
	tickDelay();
		
		if(hitCount!=0){
			tickDelay();
			launch(hitCount);
		}else{
			tickDelay();
			startDeathAnimation();
		}
	}

}
