/*
 * An enemy whose body joins a five-sided polygon with a circle fixture at its bottom. It is sent
 * left at speed 4 on activation, and the constructor sets maxSpeed to the same 4. Hits remove
 * health and then knock it out toward hitSide, or start the death animation when hitSide is 0.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class RollingShellEnemy extends BaseEnemy {

	private float speed=4;
 
	public RollingShellEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager,1,world,bodyType,fixtureDef,camera);
		maxSpeed=speed;
	}


	@Override
	public final void createBody(org.andengine.d.a.a.e world,FixtureDef fixtureDef) {
		float scale=32;
		
		// With a 64-pixel sprite, w and h are both 0.7. bottomY = -0.91 uses the unshrunk h; h
		// then becomes 0.49, giving shoulders at 0.245 and the peak at 0.49.
		float w=(B()*0.35f)/scale;
		float h=(D()*0.35f)/scale;
		
		float bottomY=-(h*6.5f)/5f;
		h=(h*3.5f)/5f;
		
		float leftX=-w;
		float rightX=w;
		
Vector2[] vertices={
				
				new Vector2(rightX,bottomY),
				new Vector2(rightX,(h*2.5f)/5f),
				new Vector2(0,h),
				new Vector2(leftX,(h*2.5f)/5f),
				new Vector2(leftX,bottomY)
		};
	
		body=org.andengine.d.a.a.d.a(world, this, vertices, BodyType.StaticBody, fixtureDef);

		world.a(new org.andengine.d.a.a.b_2(this,body));
		
		// extra round fixture at the bottom of the shell
		CircleShape circle=new CircleShape();

		circle.setRadius(0.5f);
		circle.setPosition(new Vector2(0,-0.30f));
		// The caller's FixtureDef is reused, so the circle keeps its density, friction and filter.
		// Its shape and isSensor fields stay changed for the caller afterwards.
		fixtureDef.shape=circle;
		
		fixtureDef.isSensor=false;
		body.createFixture(fixtureDef);
		// Disposing here is allowed because createFixture has already copied the shape into the
		// fixture.
		circle.dispose();
		
	}

	@Override
	public final void onActivate() {
	
	body.setLinearVelocity(new Vector2(-speed,0));

	a(150);
	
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
	
}
