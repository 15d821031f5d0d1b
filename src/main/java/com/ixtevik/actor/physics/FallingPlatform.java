package com.ixtevik.actor.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.core.GameResources;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

import java.util.ArrayList;

public abstract class FallingPlatform extends BaseEnemy {

	
	private boolean falling;
	private short maskBits = 1006;
	private short categoryBits = 1;
	private boolean triggered;

	public FallingPlatform(float pX, float pY, ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			PhysicsWorld world, BodyType bodyType, FixtureDef fixtureDef,Camera camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager,1,world,bodyType,fixtureDef,camera);
		
		this.waitingForTrigger=true;
		this.bounceStage=0;
		this.canBeKilled=false;
	}


	@Override
	public final void createBody(PhysicsWorld world,FixtureDef fixtureDef) {

		float w=70f;
		float h=70f;
		body = PhysicsFactory.createBoxBody(world, this.getX(), this.getY(),w,h, BodyType.StaticBody, fixtureDef);
		world.registerPhysicsConnector(new PhysicsConnector(this, body));
	}


	@Override
	public final void onActivate() {
			body.setType(BodyType.DynamicBody);
			body.applyLinearImpulse(new Vector2(0,-20f), new Vector2(body.getWorldCenter()));
	}
	
	@Override
	public final void onManagedUpdate(float pSecondsElapsed) {
	  super.onManagedUpdate(pSecondsElapsed);
		
			if(activated && !dead){
				if(body.getLinearVelocity().y==0){
					
					// landed: turn into static ground once
					if(!triggered){
						triggered=true;
						
						if(GameResources.getInstance().dropSound!=null){
						GameResources.getInstance().dropSound.play();
						}
						body.setType(BodyType.StaticBody);
	 					ArrayList<Fixture> fixtures=	body.getFixtureList();
	 					Fixture fixture=fixtures.get(0);
	 					Filter filter=fixture.getFilterData();
	 					
	 					filter.maskBits=this.maskBits;
	 					filter.categoryBits=this.categoryBits;
	 					bounceStage=0;
	 					body.setUserData("ground");
	 					for(int i=0; i<body.getFixtureList().size();i++){
	 						body.getFixtureList().get(i).setFilterData(filter);
	 					}
					}
					// breaks away on the third delay while the player stands on it
					if(!falling){
						if(isPlayerOnPlatform()){
						this.registerEntityModifier(new DelayModifier(0.3f, new IEntityModifier.IEntityModifierListener(){

							@Override
							public void a(Object item) {
								falling=true;
							}

							@Override
							public void a(IModifier modifier, Object item) {
								falling=false;
								int stage=bounceStage;
								if(stage==2){
									setVisible(false);
									detachSelf();
									setIgnoreUpdate(true);
									body.setActive(false);    
								}else{
									stage++;
								}
								
									bounceStage=stage;
								
							}
							
						}));
						}
					}
						
				}
				
			}
		}

	@Override
	public final void onHit() {
		super.onHit();
		if(GameResources.getInstance().stompSound!=null){
			GameResources.getInstance().stompSound.play();
			}
		
		dead=true;
		body.setLinearVelocity(0, 0);
		paused=false;
		long[] indicies={100,100,100};
		animate(indicies,new AnimatedSprite.IAnimationListener(){

			@Override
			public void c() {
				setVisible(false);
				setIgnoreUpdate(true);
				
			}

			@Override
			public void a(int i) {
				
			}

			@Override
			public void b() {
				
			}

			@Override
			public void a() {
				
			}
		});
	
		 body.setActive(false);
	}

}
