package com.ixtevik.actor.physics;

import com.ixtevik.core.GameResources;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

import java.util.Random;

public abstract class RandomEventSprite extends AnimatedSprite {

	private boolean started=false;
	private boolean finished=false;
	private Camera camera;
	private boolean triggered;
	Random random;
	public RandomEventSprite(float pX, float pY,
			ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Camera camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		 
		v();
		setScale(1.1f);
		this.camera=camera;
		setY(pY-150);
		triggered=false;
		random=new Random();
	}

	@Override
	public final void onManagedUpdate(float pSecondsElapsed) {
		 super.onManagedUpdate(pSecondsElapsed);
		 if(GameResources.getInstance().level.levelStarted){
			 
			 if(!triggered){
				 if(getX()-camera.m()<1200){
					 
					 animate(100);
					 triggered=true;
					 
					 // start the jump loop after a random delay
					 float time=GameResources.getInstance().random.nextFloat();
					 
					 registerUpdateHandler(new TimerHandler(time, new ITimerCallback() {
						    @Override
						    public void onTimePassed(final TimerHandler pTimerHandler) {
						    	registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveYModifier(1.3f,getY(),600,new IEntityModifier.IEntityModifierListener(){

									@Override
									public void a(Object item) {
										setRotation(0);
									}

									@Override
									public void a(
											IModifier modifier, Object item) {
										setRotation(180);
									}
									
								}),new MoveYModifier(1.3f,600,getY()),new DelayModifier(1f))));
						    }
						}));
					
				 }
			 }
		 }onUpdate(); 
	}
	
	public abstract void onUpdate();

}
