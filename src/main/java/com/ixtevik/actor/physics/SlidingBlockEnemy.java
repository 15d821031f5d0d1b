package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationByModifier;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class SlidingBlockEnemy extends BaseEnemy {

	public SlidingBlockEnemy(float pX, float pY, ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,PhysicsWorld world, BodyType bodyType, FixtureDef fixtureDef, Camera camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager,1,world,bodyType,fixtureDef,camera);
		canBeKilled=false;
	
	}
	
	@Override
	public final void createBody(PhysicsWorld world,FixtureDef fixtureDef) {

		float w=(this.getWidth()*4.0f)/(10f);
		body = PhysicsFactory.createCircleBody(world, this.getX(), this.getY(), w, BodyType.StaticBody, fixtureDef);
		world.registerPhysicsConnector(new PhysicsConnector(this, body,false,false));
	}


	@Override
	public final void onActivate() {
	
		registerEntityModifier(new LoopEntityModifier(new RotationByModifier(0.15f,-20)));
		
	}

	@Override
	public final void onHit() {
	super.onHit();
	}
}
