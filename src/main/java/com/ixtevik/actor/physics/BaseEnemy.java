/*
 * Shared behaviour for physics-driven enemies. The constructor has the subclass build its Box2D
 * body through createBody, tags it with EnemyUserData and leaves it inactive until a(delta)
 * activates it. Activation comes from distance to camera.m(), from distance to the player when
 * waitingForTrigger is set, or from wakeRequested on a hidden enemy; it restores the stored body
 * type, enables the body and calls onActivate. While activated, a(delta) enforces maxSpeed,
 * reverses after a stall, knocks out on a sudden rise of A(), culls distant enemies, then calls
 * updateBehavior. knockOut, startDeathAnimation, kill and loseHealth are the death paths that
 * subclasses combine.
 */
package com.ixtevik.actor.physics;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.core.GameResources;
import com.ixtevik.dialog.EnemyUserData;
import com.ixtevik.level.LevelScene;

import java.util.Random;

public abstract class BaseEnemy extends org.andengine.c.e.a_2 {

	/**
	 * Horizontal speed enforced while activated; zero also disables the stall-reversal step in
	 * a(delta).
	 */
	public float maxSpeed;
	public int health;
	public boolean stunned;
	public boolean upsideDown;
	public boolean dead;
	/**
	 * When true, the distance cull works in both directions and negative vertical velocity grows
	 * by 10% per call.
	 */
	public boolean sliding;
	public boolean immune;
	public boolean waitingForTrigger;
	public int bounceCount;
	/**
	 * Zero lets onHit play the hit sound; SlidingEnemy and WalkingEnemy use a nonzero value as the
	 * knockOut side.
	 */
	public int hitSide;
	/**
	 * When false, knockOut skips the whole death sequence and only calls onHit.
	 */
	public boolean canBeKilled;

	public boolean playsSound;

	private float lastX, lastY;
	/**
	 * Last nonzero horizontal velocity, so a stall to exactly zero can be reversed in the opposite
	 * direction.
	 */
	private float lastVelocityX;
	/**
	 * Type the body takes on activation; subclasses create it static or kinematic first.
	 */
	private BodyDef.BodyType bodyType;
	protected boolean activated;
	private org.andengine.b.a.a_2 camera;
	public boolean wakeRequested;
	private Random random = new Random();
	/**
	 * Read once at construction, unlike the other methods that fetch levelScene from GameResources
	 * on each use.
	 */
	LevelScene levelScene = GameResources.getInstance().levelScene;

	public float triggerDistance;

	/**
	 * Static, so every enemy constructor resets it to -19 for all instances.
	 */
	public static float kickSpeed;

	public Body body;

	/**
	 * Set by knockOut so the next dead pass in a(delta) snaps the body to restAngle exactly once.
	 */
	private boolean rotating;
	float restAngle;

	public boolean invulnerable;

	public boolean hidden;
	private boolean frozen;

	public abstract void createBody(org.andengine.d.a.a.e pPhysicsWorld,
			FixtureDef objectFixtureDef);

	public abstract void onActivate();

	public abstract void updateBehavior();

	public BaseEnemy(float pX, float pY,
			org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,
			int health,
			org.andengine.d.a.a.e pPhysicsWorld, BodyDef.BodyType pBodyType,
			FixtureDef objectFixtureDef, org.andengine.b.a.a_2 camera) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		this.health = health;
		this.camera = camera;
		this.bodyType = pBodyType;

		activated = false;
		dead = false;
		stunned = false;
		hitSide = 0;
		upsideDown = false;
		sliding = false;
		bounceCount = 0;
		kickSpeed = -19;

		rotating = false;

		restAngle = org.andengine.g.f.a_2.b(180f);

		immune = false;
		invulnerable = false;
		frozen = false;
		
		waitingForTrigger = false;
		// 16 * 44 = 704, the upper bound for z() - camera.m() in the camera activation test.
		this.triggerDistance = 16f * 44f;
		canBeKilled = true;

		playsSound = true;

		// This runs inside the superclass constructor, before subclass field initialisers and
		// constructor bodies, so createBody cannot rely on subclass fields.
		createBody(pPhysicsWorld, objectFixtureDef);
		v();

		// The body stays inactive with fixed rotation until a(delta) sets its type and enables it.
		if (body != null) {
			body.setUserData(new EnemyUserData("enemy", this));
			body.setActive(false);
			body.setFixedRotation(true);
		}

		// Seeds lastY so the first rise check compares against the starting A().
		lastY = A();
	}

	@Override
	public void a(float delta) {
		super.a(delta);

		// Wake up when the camera comes near, or when a wake-up was requested for a hidden enemy
		if (!waitingForTrigger && !activated && !hidden && z() - camera.m() < triggerDistance
				&& z() - camera.m() > -600 || hidden && wakeRequested) {
			// Because && binds tighter than ||, the camera test needs all its flags while hidden
			// && wakeRequested alone is enough; with triggerDistance 704, z() - camera.m() = 500
			// activates, 800 or -650 do not. Clearing wakeRequested makes the request one-shot.
			if (wakeRequested) {
				wakeRequested = false;
			}
			activated = true;
			body.setType(bodyType);
			body.setActive(true);
			onActivate();
		} else if (!dead && waitingForTrigger && !hidden && !activated
				&& Math.abs(z() - GameResources.getInstance().levelScene.player.z()) < 16f * 8) {
			// Trigger-waiting enemies activate instead once their z() is within 128 (16 * 8) of
			// the player's z(), and never while dead or hidden.
			activated = true;
			body.setType(bodyType);
			body.setActive(true);
			onActivate();
		} else if (activated) {
			if (!stunned && !dead) {

				// A sliding enemy is culled when more than 1300 (20 * 65) away from the player on
				// either side; a non-sliding one only when its z() is more than 1300 below the
				// player's.
				if (Math.abs(z() - GameResources.getInstance().levelScene.player.z()) > 20f * 65f && sliding) {
					kill();
				} else if (!sliding
						&& z() - GameResources.getInstance().levelScene.player.z() < -20f * 65f) {
					kill();
				} else {

					// A stall is a horizontal velocity of exactly zero after a nonzero one; the
					// body is sent back at maxSpeed, e.g. lastVelocityX = 3.5 gives -maxSpeed *
					// 3.5 / 3.5 = -maxSpeed.
					if (maxSpeed != 0f && body.getLinearVelocity().x == 0
							&& lastVelocityX != 0) {

						if (sliding && !a(camera)
								&& GameResources.getInstance().slidingBounceSound != null) {
							GameResources.getInstance().slidingBounceSound.e();
						}

						body.setLinearVelocity(-maxSpeed * lastVelocityX
								/ Math.abs(lastVelocityX),
								body.getLinearVelocity().y);
					}

					// Only dynamic bodies are checked: A() rising more than 2 above lastY in one
					// call while vertical velocity is not positive knocks the enemy out with side
					// -1, unless immune.
					if ((body.getType() != BodyDef.BodyType.KinematicBody)
							&& (body.getType() != BodyDef.BodyType.StaticBody)
							&& A() > lastY + 2f
							&& body.getLinearVelocity().y <= 0f && !immune) {

						knockOut(-1);

					}

					if (body.getLinearVelocity().x > 0) {
						d(true);
					} else {
						d(false);
					}

					// Speed is only raised, never lowered: when X() is false a velocity above
					// -maxSpeed becomes -maxSpeed, otherwise one below maxSpeed becomes maxSpeed.
					if (!X()) {
						if (body.getLinearVelocity().x > -maxSpeed) {
							body.setLinearVelocity(-maxSpeed, body
									.getLinearVelocity().y);
						}
					} else {
						if (body.getLinearVelocity().x < maxSpeed) {
							body.setLinearVelocity(maxSpeed, body
									.getLinearVelocity().y);
						}
					}
					
					// Negative vertical velocity is multiplied by 1.1 per call, so -2 becomes
					// -2.2, then -2.42.
					if(sliding){
						if(body.getLinearVelocity().y < 0){
							body.setLinearVelocity(body.getLinearVelocity().x,
									body.getLinearVelocity().y * 1.1f);
						}
					}
				}
			} else {
				if (dead) {

					if (rotating) {
						// Keeps the position and only replaces the angle.
						body.setTransform(body.getPosition(), restAngle);
						rotating = false;
					}
					
					if(body.getLinearVelocity().y < 0){
						body.setLinearVelocity(body.getLinearVelocity().x,
								body.getLinearVelocity().y * 1.1f);
					}
				}
			}

			// Runs on every activated call, including while stunned or dead.
			updateBehavior();

		}

		// Zero is never stored, so lastVelocityX keeps the direction from before a stall.
		if (body != null && body.getLinearVelocity().x != 0)
			lastVelocityX = body.getLinearVelocity().x;

		// Runs on every call, activated or not, before lastY and lastX are updated, so it still
		// sees the previous values.
		onLateUpdate();

		lastY = A();
		lastX = z();
	}

	public void onLateUpdate() {

	}

	public void onKicked() {

	}

	/**
	 * Stops the body, gives every fixture fixed category and mask bits, then after the timer
	 * handler built with 2f fires starts a modifier built with 1f whose completion deactivates the
	 * body and calls b(false) and c(true).
	 */
	public final void startDeathAnimation() {
		body.setLinearVelocity(0, 0);
		
		aF = false;
		aM = ac() - 1;

		// One Filter object is edited and written to every fixture, so all fixtures end with the
		// same filter.
		Filter filterData = body.getFixtureList().get(0).getFilterData();
		filterData.maskBits = 139;
		filterData.categoryBits = 512;

		for (int i = 0; i < body.getFixtureList().size; i++) {
			body.getFixtureList().get(i).setFilterData(filterData);
		}

		a(new org.andengine.b.b.b.b_2(2f, new org.andengine.b.b.b.a_2() {

			@Override
			public void a(org.andengine.b.b.b.b_2 pTimerHandler) {

				BaseEnemy.this.a(new org.andengine.c.a.a_2(1f, new org.andengine.c.a.h.a_2() {

					@Override
					public void a(org.andengine.g.g.g modifier, Object pTag) {
						body.setActive(false);
						b(false);
						c(true);
					}

					@Override
					public void a(Object pTag) {

					}

				}));

			}

		}));
	}

	/**
	 * Immediate removal used by the distance cull, with no sound, score, health change or impulse,
	 * unlike knockOut.
	 */
	private void kill() {
		dead = true;
		body.setLinearVelocity(0, 0);
		aF = false;
		b(false);
		c(true);
		body.setActive(false);
	}

	/**
	 * Launches a killable enemy: plays the kill sound, sets health to 0 and dead directly without
	 * touching enemiesKilled, makes the body dynamic, turns every fixture into a sensor, pushes it
	 * with (4, 10) for side <= 0 or (-4, 10) for side > 0, and adds 100 points.
	 */
	public void knockOut(int side) {
		if(canBeKilled){
			if (!a(camera) && GameResources.getInstance().killedByBulletSound != null) {
				GameResources.getInstance().killedByBulletSound.e();
			}

			rotating = true;
			health = 0;
			dead = true;

			body.setActive(true);
			body.setType(BodyDef.BodyType.DynamicBody);
			body.setLinearVelocity(0, 0);

			Q();
			P();

			aF = false;
			if (upsideDown) {
				aM = ac() - 1;
			} else {
				aM = 0;
			}
			

			for (int i = 0; i < body.getFixtureList().size; i++) {
				body.getFixtureList().get(i).setSensor(true);
			}

			if (side <= 0)
				body.applyLinearImpulse(new com.badlogic.gdx.math.Vector2(4, 10),
						body.getWorldCenter(), true);
			else if (side > 0)
				body.applyLinearImpulse(new com.badlogic.gdx.math.Vector2(-4, 10),
						body.getWorldCenter(), true);
			GameResources.getInstance().levelScene.addScore(100);
		}else{
			onHit();
		}
	}

	/**
	 * Subclasses call this first and then add their own death handling; the sound also needs
	 * playsSound, canBeKilled and a loaded hitSound.
	 */
	public void onHit() {
		if (hitSide == 0 && playsSound && canBeKilled && GameResources.getInstance().hitSound != null) {
			GameResources.getInstance().hitSound.e();
		}
	}

	/**
	 * Health never drops below zero here; the call that reaches zero counts one kill and sets
	 * dead, and later calls do nothing.
	 */
	public final void loseHealth() {
		if (health > 0) {
			health--;
			if (health <= 0) {
				levelScene.enemiesKilled++;
				dead = true;
			}
		}
	}

}
