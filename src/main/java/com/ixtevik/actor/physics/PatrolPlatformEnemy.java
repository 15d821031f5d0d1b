package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.core.GameResources;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class PatrolPlatformEnemy extends BaseEnemy {

	float speed=3.5f;
	
	public PatrolPlatformEnemy(float pX, float pY, ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,PhysicsWorld world, BodyType bodyType, FixtureDef fixtureDef, Camera camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager,1,world,bodyType,fixtureDef,camera);
		this.playsSound=false;
	}


	@Override
	public final void createBody(PhysicsWorld world,FixtureDef fixtureDef) {

		body=this.body = PhysicsFactory.createBoxBody(world, this, BodyType.KinematicBody, fixtureDef);
	}

	@Override
	public final void onActivate() {
		// bob up and down by 20 px
		registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveYModifier(1f,getY(),getY()+20),new MoveYModifier(1f,getY()+20,getY()))));
		
	}

	@Override
	public final void onHit() {
	super.onHit();
	
	this.tickDelay();
	
	long[] indicies={0,100,100,100,100};
	if(GameResources.getInstance().platformSound!=null){
		GameResources.getInstance().platformSound.play();
		}
	animate(indicies,new AnimatedSprite.IAnimationListener(){

		@Override
		public void c() {
		
			setVisible(false);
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
