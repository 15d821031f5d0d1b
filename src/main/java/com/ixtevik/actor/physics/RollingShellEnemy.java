package com.ixtevik.actor.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class RollingShellEnemy extends BaseEnemy {

	private float speed=4;
 
	public RollingShellEnemy(float pX, float pY, ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			PhysicsWorld world, BodyType bodyType, FixtureDef fixtureDef, Camera camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager,1,world,bodyType,fixtureDef,camera);
		maxSpeed=speed;
	}


	@Override
	public final void createBody(PhysicsWorld world,FixtureDef fixtureDef) {
		float scale=32;
		
		float w=(getWidth()*0.35f)/scale;
		float h=(getHeight()*0.35f)/scale;
		
		float h2=-(h*6.5f)/5f;
		h=(h*3.5f)/5f;
		
		float w2=-w;
		float w3=w;
		
Vector2[] verticies={
				
				new Vector2(w3,h2),
				new Vector2(w3,(h*2.5f)/5f),
				new Vector2(0,h),
				new Vector2(w2,(h*2.5f)/5f),
				new Vector2(w2,h2)
		};
	
		body=PhysicsFactory.createPolygonBody(world, this, verticies, BodyType.StaticBody, fixtureDef);

		world.registerPhysicsConnector(new PhysicsConnector(this,body));
		
		// extra round fixture at the bottom of the shell
		CircleShape circle=new CircleShape();

		circle.setRadius(0.5f);
		circle.setPosition(new Vector2(0,-0.30f));
		FixtureDef fixtureDef1=fixtureDef;
		fixtureDef1.shape=circle;
		
		fixtureDef1.isSensor=false;
		body.createFixture(fixtureDef1);
		circle.dispose();
		
	}

	@Override
	public final void onActivate() {
	
	body.setLinearVelocity(new Vector2(-speed,0));

	animate(150);
	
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
	
}
