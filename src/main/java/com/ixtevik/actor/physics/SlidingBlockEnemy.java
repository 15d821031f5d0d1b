/*
 * An enemy marked canBeKilled false, with a circular static body registered through world.a with
 * two false flags. On activation it registers a modifier built from 0.15 and -20, and a hit does
 * only what the base enemy does.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class SlidingBlockEnemy extends BaseEnemy {

	public SlidingBlockEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager,1,world,bodyType,fixtureDef,camera);
		canBeKilled=false;
	
	}
	
	@Override
	public final void createBody(org.andengine.d.a.a.e world,FixtureDef fixtureDef) {

		// The radius is 0.4 of B() with no division by 32, so a B() of 70 gives 28.
		float radius=(this.B()*4.0f)/(10f);
		body = org.andengine.d.a.a.d.a(world, this.z(), this.A(), radius, BodyType.StaticBody, fixtureDef);
		world.a(new org.andengine.d.a.a.b_2(this, body,false,false));
	}


	@Override
	public final void onActivate() {
	
		a(new org.andengine.c.a.i(new org.andengine.c.a.n(0.15f,-20)));
		
	}

	@Override
	public final void onHit() {
	super.onHit();
	}
}
