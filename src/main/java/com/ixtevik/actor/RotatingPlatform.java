/*
 * Drives a four-segment platform around a fixed centre. This entity and three extra segments each
 * get a Box2D body tagged "ground", and the extra three stay static until a camera-range trigger.
 * The trigger gives every body the configured type and a starting velocity, and from then on each
 * one travels an eight-leg octagonal path. Each frame, a() checks the trigger and calls the
 * subclass's updateBehavior. It then redraws every spoke toward the origin, and when a segment
 * passes the next point of its path, snaps its body there and gives it the next leg's velocity.
 * The states array, seeded by the trigger and advanced by the point checks, is the only progress
 * record.
 */
package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.core.GameResources;
import com.ixtevik.level.LevelScene;

public abstract class RotatingPlatform extends org.andengine.c.e.a_2 {
    private org.andengine.c.e.f[] segments;
    private Body[] segmentBodies;
    public Body body;
    Body[] bodies;
    org.andengine.c.b.a_2[] spokes;
    public boolean[] flags;
	/**
	 * Offset from originX/originY to each outer corner of the path and spacing of the extra
	 * segments; e.g. 200 puts corners at originX ± 200 and originY ± 200.
	 */
	float size = 200;
    /**
     * Scales every leg velocity, whose components are always speed/3 and 2*speed/3, so with 7 they
     * are about 2.33 and 4.67.
     */
    private float speed = 7;
    int phase = 0;
    /**
     * Per-segment leg index 0 to 7: even values are set at the outer corners, odd values at the
     * diagonal points two thirds of size out. Each branch in a() fires only for its own state, so
     * a segment cannot skip a point.
     */
    int[] states;
    private org.andengine.b.a.a_2 camera;
    private BodyDef.BodyType bodyType;
    /**
     * Path centre, taken from the constructor position; every snap point in a() is measured from
     * it.
     */
    private float originX;
    private float originY;
    private PlayerEntity player;
    private float elapsed;
    private int stride;
    private boolean triggered;
    public boolean active;
    public boolean enabled;
	
	public abstract void updateBehavior();
    
	@SuppressWarnings("deprecation")
	public RotatingPlatform(float pX, float pY, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager,
			org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fix, 
			org.andengine.b.a.a_2 camera, PlayerEntity player, LevelScene scene) {
		super(pX, pY, textureRegion, vertexBufferObjectManager);
        segments = new org.andengine.c.e.f[4];
        segmentBodies = new Body[4];
        bodies = new Body[4];
        spokes = new org.andengine.c.b.a_2[4];
        flags = new boolean[4];
        states = new int[4];
        this.stride = 2;
        this.camera = camera;
        this.bodyType = bodyType;
        this.triggered = false;
        this.active = false;
        this.enabled = true;
        aF = false;
        b(z() - size);
        i(0.8f);
        this.originX = pX;
        this.originY = pY;

        // This body is created static and switched to bodyType at the end of the constructor,
        // while the other three stay static until the trigger.
        this.body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, fix);
        physicsWorld.a(new org.andengine.d.a.a.b_2(this, this.body, true, false));

        // Segments 1 to 3 go to (pX, pY + size), (pX + size, pY) and (pX, pY - size); with size
        // 200 and origin (400, 300) that is (400, 500), (600, 300) and (400, 100).
        float[] offsetX = { 0, size, 0 };
        float[] offsetY = { size, 0, -size };

        // Index 0 of bodies and segments is this platform itself, so every four-entry loop treats
        // it as one of the segments.
        bodies[0] = this.body;
        segments[0] = this;

        for(int i = 0; i < 3; i++) {
            final org.andengine.c.e.f segment = new org.andengine.c.e.f(pX + offsetX[i], pY + offsetY[i],
            textureRegion, vertexBufferObjectManager) {
                boolean flag = false;
                // z() from the previous frame, so the carry below moves the player by this frame's
                // change only.
                float lastX = z();
                @Override
                public final void a(final float secondsElapsed) {
                    super.a(secondsElapsed);
                    // Carry the player along horizontally while it stands on this segment
                    if(player.a(this) && !player.isMoving && player.A() - player.D() / 2 + this.D() / 2 + 5 > this.A()&& !player.isDisabled) {
                        // E.g. lastX 300 and z() 302 shifts the player by 2. The player's body is
                        // then set to the new position divided by 32 with angle 0, so the physics
                        // body matches the sprite.
                        player.b(player.z() + (this.z() - lastX));
                        player.body.setTransform(new com.badlogic.gdx.math.Vector2(player.z() / 32, player.A() / 32), 0);
                    }
                    lastX = z();
                }
            };
            segment.v();
            segment.i(0.8f);
            segments[i + 1] = segment;

            segmentBodies[i] = org.andengine.d.a.a.d.a(physicsWorld, segments[i + 1], BodyDef.BodyType.StaticBody, fix);
            physicsWorld.a(new org.andengine.d.a.a.b_2(segments[i + 1], segmentBodies[i], true, false));
            segmentBodies[i].setUserData("ground");
            bodies[i + 1] = segmentBodies[i];
        }
        org.andengine.c.e.e balloon = new org.andengine.c.e.e(pX, pY, GameResources.getInstance().balloonRegion, vertexBufferObjectManager);
        balloon.a(new org.andengine.c.a.i(new org.andengine.c.a.n(0.05f, 3f)));
        this.v();
        this.body.setUserData("ground");
        this.player = player;
        this.elapsed = 0;
        this.body.setType(bodyType);
        // segments[0] is this object, so only its spoke is attached here, while segments 1 to 3
        // and all spokes are attached to scene. Each spoke starts from the segment's z()/A() and
        // the origin, the same values a() passes every frame.
        for(int i = 0; i < 4; i++) {
            org.andengine.c.b.a_2 spoke = new org.andengine.c.b.a_2(segments[i].z(), segments[i].A(), originX, originY, 5, vertexBufferObjectManager);
            spoke.a(org.andengine.g.a.c.a_2.b);
            scene.c(spoke);
            if(i != 0)
                scene.c(segments[i]);
            spokes[i] = spoke;
        }
        scene.c(balloon);
	}
	@SuppressWarnings("deprecation")
	@Override
	public void a(float deltaTime) {
		super.a(deltaTime);
		// Segment i starts in state 2i, so each pair equals the velocity that state's point sets
		// later. For example, segment 1 gets (2/3, -1/3) times speed, as in the state 1 to 2
		// branch.
		float[] velX = new float[]{speed * (1f / 3f), speed * (2f / 3f), speed * (-1f / 3f), speed * (-2f / 3f)};
		float[] velY = new float[]{speed * (2f / 3f), speed * (-1f / 3f), speed * (-2f / 3f), speed * (1f / 3f)};
        // Start moving all segments once the platform comes near the camera
        if(!triggered && (GameResources.getInstance().levelScene.started && z()-this.camera.m() < 704) && (z()-this.camera.m() > -600)) {
        	// triggered latches, so the retyping and velocities happen once; z() - camera.m() must
        	// lie strictly between -600 and 704, so 700 passes and 704 does not.
        	triggered = true;
			for (int i = 0; i < 4; i++) {
				bodies[i].setType(bodyType);
				bodies[i].setLinearVelocity(velX[i], velY[i]);
				// Seeds states 0, 2, 4 and 6 to match where the constructor put each segment.
				states[i] = i*2 + 0;
			}
			active = true;
		}
		// Runs every frame, including frames before the trigger has fired.
		this.updateBehavior();
		if(active) {
          // Each segment walks an eight-step path around the origin; at every corner it is snapped and turned
          for(int i = 0; i < 4; i++) {
              spokes[i].a(segments[i].z(), segments[i].A(), originX, originY);
              // Outer corner at originY + size: the body is snapped exactly onto the point so
              // overshoot from the last step does not carry into the next leg, then given that
              // leg's velocity.
              if(segments[i].A() > originY + size && segments[i].z() > originX && states[i] == 1) {
                  bodies[i].setTransform(originX / 32, (originY + size) / 32, 0);
                  bodies[i].setLinearVelocity(speed * (2f / 3f), speed * (-1f / 3f));
                  // When player.a(segment) holds and the player is grounded, it keeps its x
                  // velocity but takes the new leg's y component, here -speed/3.
                  if(player.a(segments[i]) && player.isOnGround&& !player.isDisabled) {
                      player.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(player.body.getLinearVelocity().x, speed * (-1f / 3f)));
                  }
                  states[i] = 2;
              } else if(segments[i].A() < originY && segments[i].z() > originX + size && states[i] == 3) {
                  bodies[i].setTransform((originX + size) / 32, originY / 32, 0);
                  bodies[i].setLinearVelocity(speed * (-1f / 3f), speed * (-2f / 3f));
                  if(player.a(segments[i]) && player.isOnGround && !player.isDisabled) {
                      player.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(player.body.getLinearVelocity().x, speed * (-2f / 3f)));
                  }
                  states[i] = 4;
              } else if(segments[i].A() < originY - size && segments[i].z() < originX && states[i] == 5) {
                  bodies[i].setTransform(originX / 32, (originY - size) / 32, 0);
                  bodies[i].setLinearVelocity(speed * (-2f / 3f), speed * (1f / 3f));
                  states[i] = 6;
              } else if(segments[i].A() > originY && segments[i].z() < originX - size && states[i] == 7) {
                  bodies[i].setTransform((originX - size) / 32, originY / 32, 0);
                  bodies[i].setLinearVelocity(speed * (1f / 3f), speed * (2f / 3f));
                  states[i] = 0;
              } else if(segments[i].A() > originY + size * (2f / 3f) && segments[i].z() > originX - size * (2f / 3f) && states[i] == 0) {
                  bodies[i].setTransform((originX - size * (2f / 3f)) / 32, (originY + size * (2f / 3f)) / 32, 0);
                  bodies[i].setLinearVelocity(speed * (2f / 3f), speed * (1f / 3f));
                  if(player.a(segments[i]) && player.isOnGround && !player.isDisabled) {
                      player.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(player.body.getLinearVelocity().x, speed * (1f / 3f)));
                  }
                  states[i] = 1;
              } else if(segments[i].A() < originY + size * (2f / 3f) && segments[i].z() > originX + size * (2f / 3f) && states[i] == 2) {
                  bodies[i].setTransform((originX + size * (2f / 3f)) / 32, (originY + size * (2f / 3f)) / 32, 0);
                  bodies[i].setLinearVelocity(speed * (1f / 3f), speed * (-2f / 3f));
                  if(player.a(segments[i]) && player.isOnGround && !player.isDisabled) {
                      player.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(player.body.getLinearVelocity().x, speed * (-2f / 3f)));
                  }
                  states[i] = 3;
              } else if(segments[i].A() < originY - size * (2f / 3f) && segments[i].z() < originX + size * (2f / 3f) && states[i] == 4) {
                  bodies[i].setTransform((originX + size * (2f / 3f)) / 32, (originY - size * (2f / 3f)) / 32, 0);
                  bodies[i].setLinearVelocity(speed * (-2f / 3f), speed * (-1f / 3f));
                  if(player.a(segments[i]) && player.isOnGround && !player.isDisabled) {
                      player.body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(player.body.getLinearVelocity().x, speed * (-1f / 3f)));
                  }
                  states[i] = 5;
              } else if(segments[i].A() > originY - size * (2f / 3f) && segments[i].z() < originX - size * (2f / 3f) && states[i] == 6) {
                  bodies[i].setTransform((originX - size * (2f / 3f)) / 32, (originY - size * (2f / 3f)) / 32, 0);
                  bodies[i].setLinearVelocity(speed * (-1f / 3f), speed * (2f / 3f));
                  states[i] = 7;
              }
          }
      }
	}
}
