package com.ixtevik.actor.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.core.GameResources;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class WalkingEnemy2 extends BaseEnemy {

	float speed=3.5f;
	 
	public WalkingEnemy2(float pX, float pY, ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,PhysicsWorld world, BodyType bodyType, FixtureDef fixtureDef, Camera camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager,1,world,bodyType,fixtureDef,camera);
		this.setGravityEnabled(true);
		maxSpeed=speed;
	}


	@Override
	public final void createBody(PhysicsWorld world,FixtureDef fixtureDef) {

		body = PhysicsFactory.createBoxBody(world, this, BodyType.StaticBody, fixtureDef);
		world.registerPhysicsConnector(new PhysicsConnector(this, body));
	}

	@Override
	public final void onActivate() {
	
	body.setLinearVelocity(new Vector2(-speed,0));
		
		long[] indicies={100,100,100,100,0};
		a(indicies,null);
		 
	}

	@Override
	public final void onManagedUpdate(float pSecondsElapsed) {
 	 super.onManagedUpdate(pSecondsElapsed);
 	 if(this.getX()<GameResources.getInstance().killY){
 		 setVisible(false);
 		 this.startDeathAnimation();
 	 }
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
