package com.ixtevik.actor.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.actor.PlayerEntity;
import com.ixtevik.core.GameResources;
import com.ixtevik.level.LevelScene;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.Random;

public abstract class TimedSpawnEnemy extends BaseEnemy {

	private LevelScene level;
	
	private PlayerEntity player;
	public TimedSpawnEnemy(float pX, float pY, ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			PhysicsWorld world, BodyType bodyType, FixtureDef fixtureDef, Camera camera, PlayerEntity player, LevelScene level) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, 2,world,bodyType,fixtureDef,camera);
		this.level=level;
		this.player=player;
		canBeKilled=false;
		triggerDistance=800f;
	
		setY(getY()-4);
		
	}


	@Override
	public final void createBody(PhysicsWorld world,FixtureDef fixtureDef) {
		float scale=32;
		
		float w=(getWidth()*0.5f)/scale;
		float h=(getHeight()*0.5f)/scale;
		
		float bottom=(-(h*4.4f)/5f)*5.4f/5f;
		h=(h*4f)/5f;
		float h2=-w;
		
		float w2=-w;
		
Vector2[] verticies={
				
				new Vector2(w,bottom),
				new Vector2(w,h),
				new Vector2(h2,h),
				new Vector2(w2,bottom)
		              
		};
	
		body=PhysicsFactory.createPolygonBody(world, this, verticies, BodyType.StaticBody, fixtureDef);

	}
	
	public abstract void kill();
	@Override
	public final void onActivate() {
		 
			body.setUserData("ground");
		body.setActive(true);
	 
		TimerHandler t=new TimerHandler(1f,false, new ITimerCallback() {
			@Override
		    public void onTimePassed(final TimerHandler pTimerHandler) {
		    	kill();
		    }
		});
	
		registerUpdateHandler(t);	
		
		registerUpdateHandler(new TimerHandler(4f,true, new ITimerCallback() {
			@Override
		    public void onTimePassed(final TimerHandler pTimerHandler) {
		    	kill();
		    }
		}));
		
	}

	Random random2=new Random();
	
	int direction=1;
	
	boolean spawned=false;

	@Override
	public final void onHit() {
	super.onHit();
	
	if(hitCount!=0){
		if(GameResources.getInstance().stompSound!=null){
		GameResources.getInstance().stompSound.play();
		}
	}
	tickDelay();
	if(delayFrames<=0){
		startDeathAnimation();
	}
	
	}
}
