/*
 * An enemy with a kinematic body, so only code moves it, and no physics registration through
 * world.a. It is built with playsSound false. On activation it registers nested modifiers whose
 * ends are A() and A() + 20. A hit removes health, plays platformSound if loaded and starts a
 * five-step sequence whose callback c() calls b(false) and startDeathAnimation.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.core.GameResources;

public abstract class PatrolPlatformEnemy extends BaseEnemy {

	float speed=3.5f;
	
	public PatrolPlatformEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager,1,world,bodyType,fixtureDef,camera);
		this.playsSound=false;
	}


	@Override
	public final void createBody(org.andengine.d.a.a.e world,FixtureDef fixtureDef) {

		body = org.andengine.d.a.a.d.a(world, this, BodyType.KinematicBody, fixtureDef);
	}

	@Override
	public final void onActivate() {
		// bob up and down by 20 px
		a(new org.andengine.c.a.i(new org.andengine.c.a.p(new org.andengine.c.a.l(1f,A(),A()+20),new org.andengine.c.a.l(1f,A()+20,A()))));
		
	}

	@Override
	public final void onHit() {
	super.onHit();
	
	this.loseHealth();
	
	long[] durations={0,100,100,100,100};
	// The sound is optional and is skipped when it has not been loaded.
	if(GameResources.getInstance().platformSound!=null){
		GameResources.getInstance().platformSound.e();
		}
	// startDeathAnimation is called from the callback c() rather than directly, so death waits on
	// that callback.
	a(durations,new org.andengine.c.e.a_2.a_3(){

		@Override
		public void c() {
		
			PatrolPlatformEnemy.this.b(false);
			startDeathAnimation();
		}

		@Override
		public void a() {
			
		}

		@Override
		public void a(int i) {
			
		}

		@Override
		public void b() {
			
		}
	});
	}
}
