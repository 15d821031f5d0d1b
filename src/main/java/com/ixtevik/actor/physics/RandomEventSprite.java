/*
 * A sprite that arms once: after the level has started, when z() minus the camera's m() is below
 * 1200, it calls a(100) and sets triggered so the check never runs again. It then schedules a
 * timer whose delay comes from the shared random. The timer registers modifiers between A() and
 * 600 plus a 1-second one. Their callbacks call f(0) and f(180). onUpdate is called on every frame
 * whatever the level state.
 */
package com.ixtevik.actor.physics;

import com.ixtevik.core.GameResources;

import java.util.Random;

public abstract class RandomEventSprite extends org.andengine.c.e.a_2 {

	private boolean started=false;
	private boolean finished=false;
	private org.andengine.b.a.a_2 camera;
	private boolean triggered;
	Random random;
	public RandomEventSprite(float pX, float pY,
			org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		 
		v();
		i(1.1f);
		this.camera=camera;
		c(pY-150);
		triggered=false;
		random=new Random();
	}

	@Override
	public final void a(float pSecondsElapsed) {
		 super.a(pSecondsElapsed);
		 if(GameResources.getInstance().levelScene.started){
			 
			 if(!triggered){
				 if(z()-camera.m()<1200){
					 
					 a(100);
					 triggered=true;
					 
					 // start the jump loop after a random delay
					 float time=GameResources.getInstance().random.nextFloat();
					 
					 a(new org.andengine.b.b.b.b_2(time, new org.andengine.b.b.b.a_2() {
						    @Override
						    public void a(final org.andengine.b.b.b.b_2 pTimerHandler) {
						    	RandomEventSprite.this.a(new org.andengine.c.a.i(new org.andengine.c.a.p(new org.andengine.c.a.l(1.3f,A(),600,new org.andengine.c.a.h.a_2(){

									@Override
									public void a(Object item) {
										f(0);
									}

									@Override
									public void a(
											org.andengine.g.g.g modifier, Object item) {
										f(180);
									}
									
								}),new org.andengine.c.a.l(1.3f,600,A()),new org.andengine.c.a.c(1f))));
						    }
						}));
					
				 }
			 }
		 }onUpdate(); 
	}
	
	public abstract void onUpdate();

}
