/*
 * Physics-driven player character. The constructor builds a dynamic Box2D body with a main
 * fixture, a foot fixture and a separate boundary body, then registers a connector whose
 * per-update step handles fall speed, horizontal speed, the fall-death check and forward camera
 * scrolling. Power changes go through applyPowerUp and shrink: they rebuild the main fixture and
 * run scale or frame-toggle modifiers that zero normalSpeed while playing and restore it
 * afterwards. The movement, jump and idle methods set frame indices in aM or frame timings. Star
 * power swaps the scene's music until endStarPower restores it, and subclasses supply onDeath.
 */
package com.ixtevik.actor;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import com.ixtevik.core.GameResources;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

public abstract class PlayerEntity extends org.andengine.c.e.a_2 {
    /**
     * Scene track that was playing when startStarPower ran; endStarPower puts it back as the scene
     * music.
     */
    org.andengine.a.b.a_2 musicBeforeStar;
    /**
     * Read by RespawnHandler as the track to resume after a respawn; this class never assigns it.
     */
    org.andengine.a.b.a_2 musicBeforeWarp;
    public boolean isDying;
    public boolean isMoving;
    private boolean facingRight;
    private boolean isRunning;
    private boolean isFlagged;
    public boolean isAnimating;
    /**
     * enableJump sets it to 1 and disableJump to 0. Above zero it selects run timings in
     * updateAnimation and the slower starred speed in the physics update.
     */
    public int jumpCount;
    public long elapsedTicks;
    public int health;
    public boolean inAction;
    public boolean starPowerOn;
    public boolean isDead;
    public boolean isOnGround;
    public boolean isDisabled;
    /**
     * Horizontal velocities used by the physics update: 5 and 8 apply only while starred,
     * normalSpeed 11 otherwise, and running adds 4 to whichever applies.
     */
    private int smallWalkSpeed = 5;
    private int smallRunSpeed = 8;
    /**
     * Power animations drop it to 0 and restore it afterwards; getStateIndex and updateAnimation
     * compare it with 11.
     */
    public int normalSpeed = 11;
    public int powerLevel;
    public boolean isCrouching;
    /**
     * Scale used while powerLevel is 0 (x and y separately) and the uniform scale used when it is
     * above 0; the grow and shrink modifiers run between these values.
     */
    private float smallScaleX = 0.75f;
    private float smallScaleY = 0.55f;
    private float bigScale = 0.9f;
    public boolean isStarred;
    public boolean isWarping;
    public boolean isInPipe;
    /**
     * Forces updateAnimation to restart the star frame loop even while aF is true.
     */
    private boolean needsAnimRestart;
    float speedFactor;
    /**
     * Per-frame durations passed to a(long[], null): the small arrays have 9 entries with a
     * leading 0 and the big ones 20 entries with 12 leading 0s. Each is filled from the 60, 30 or
     * 100 base set in the constructor.
     */
    long defaultFrameTime;
    long[] smallRunFrames;
    long[] bigRunFrames;
    long slowFrameTime;
    long[] smallWalkFrames;
    long[] bigWalkFrames;
    long fastFrameTime;
    long[] starRunFrames;
    long[] starBigRunFrames;
    public boolean isStopped;
    /**
     * Vertical velocity that jump applies; it is replaced by bounceVelocity (40) when a jump runs
     * with isFlagged set.
     */
    public int jumpSpeed;
    public int speedLimit;
    int bounceVelocity;
    public float recoilDistance;
    public boolean wasJumpPressed;
    public boolean wasStuck;
    /**
     * Velocity copied by freeze; unfreeze restores only its y component.
     */
    private Vector2 savedVelocity;
    public boolean isFrozenInAir;
    public boolean keepState;
    public org.andengine.d.a.a.e physicsWorld;
    /**
     * Filter bits given to each fixture that resizeBody rebuilds; the first fixture uses the
     * caller's bodyFixtureDef instead.
     */
    private short collisionMask;
    private short collisionCategory;
    public org.andengine.c.b.b_2 hitbox;
    public org.andengine.b.a.a_2 camera;
    Fixture bodyFixture;
    public Body body;
    /**
     * Boundary body that the camera scroll and updateLeftWall move horizontally to camera.b()/32.
     */
    private Body leftWall;
    public org.andengine.d.a.a.b_2 physicsConnector;

    public PlayerEntity(final float posX, final float posY,
                        final org.andengine.opengl.d.e pVbo,
                        final org.andengine.b.a.a_2 camera,
                        final org.andengine.d.a.a.e physicsWorld,
                        final FixtureDef bodyFixtureDef,
                        final FixtureDef lineFixtureDef,
                        final FixtureDef footFixtureDef,
                        final int initialPower) {
        super(posX, posY, GameResources.getInstance().playerRegion, pVbo);
        this.isDying = false;
        this.isMoving = false;
        this.facingRight = true;
        this.isRunning = false;
        this.isFlagged = false;
        this.isAnimating = false;
        this.jumpCount = 0;
        this.elapsedTicks = 0L;
        // Health stays 0 until the last line of the constructor sets it to 2.
        this.health = 0;
        this.inAction = false;
        this.starPowerOn = false;
        this.isDead = false;
        this.isOnGround = false;
        this.isDisabled = false;
        this.powerLevel = 0;
        this.isCrouching = false;
        this.isStarred = false;
        this.isWarping = false;
        this.isInPipe = false;
        this.needsAnimRestart = false;
        this.speedFactor = 1.0f;
        this.defaultFrameTime = 60L;
        this.smallRunFrames = new long[] { 0L, this.defaultFrameTime, this.defaultFrameTime, this.defaultFrameTime, this.defaultFrameTime, this.defaultFrameTime, this.defaultFrameTime, this.defaultFrameTime, this.defaultFrameTime };
        this.bigRunFrames = new long[] { 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, this.defaultFrameTime, this.defaultFrameTime, this.defaultFrameTime, this.defaultFrameTime, this.defaultFrameTime, this.defaultFrameTime, this.defaultFrameTime, this.defaultFrameTime };
        this.slowFrameTime = 30L;
        this.smallWalkFrames = new long[] { 0L, this.slowFrameTime, this.slowFrameTime, this.slowFrameTime, this.slowFrameTime, this.slowFrameTime, this.slowFrameTime, this.slowFrameTime, this.slowFrameTime };
        this.bigWalkFrames = new long[] { 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, this.slowFrameTime, this.slowFrameTime, this.slowFrameTime, this.slowFrameTime, this.slowFrameTime, this.slowFrameTime, this.slowFrameTime, this.slowFrameTime };
        this.fastFrameTime = 100L;
        this.starRunFrames = new long[] { 0L, this.fastFrameTime, this.fastFrameTime, this.fastFrameTime, this.fastFrameTime, this.fastFrameTime, this.fastFrameTime, this.fastFrameTime, this.fastFrameTime };
        this.starBigRunFrames = new long[] { 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, this.fastFrameTime, this.fastFrameTime, this.fastFrameTime, this.fastFrameTime, this.fastFrameTime, this.fastFrameTime, this.fastFrameTime, this.fastFrameTime };
        this.isStopped = false;
        this.jumpSpeed = 20;
        this.speedLimit = 17;
        this.bounceVelocity = 40;
        this.recoilDistance = 0.0f;
        this.wasJumpPressed = false;
        this.wasStuck = false;
        this.savedVelocity = new Vector2();
        this.isFrozenInAir = false;
        this.physicsWorld = physicsWorld;
        this.collisionMask = 1995;
        this.collisionCategory = 2;
        // initialPower overwrites the 0 set above, so any positive value starts the entity at
        // bigScale with the taller fixture shape.
        this.powerLevel = initialPower;
        this.J();
        if (initialPower > 0) {
            this.i(this.bigScale);
        }
        else {
            this.g(this.smallScaleX);
            this.h(this.smallScaleY);
        }
        (this.hitbox = new org.andengine.c.b.b_2(this.B() / 2.0f, this.D() / 2.0f - 10.0f, 0.5f * this.B(), 0.7f * this.D(), pVbo)).j(0.0f);
        this.c(this.hitbox);
        this.camera = camera;
        // A big body raises the top edge by 0.56 of the half height, while a small one stops at
        // the body centre; resizeBody repeats this choice.
        final boolean isSmall = this.powerLevel <= 0;
        float yOff;
        if (isSmall) {
            yOff = 0.0f;
        }
        else {
            yOff = 0.56f;
        }
        // Vertices are in body units: with B() and D() both 64, hw is 1.2 and hh is 0.9. The box
        // then spans x ±0.408 and y from -0.882 up to 0 when small or 0.504 when big.
        final float hw = this.B() * 0.6f / 32.0f;
        final float hh = this.D() * 0.45f / 32.0f;
        final float bTop = 0.0f + yOff * hh;
        final float bBot = -hh * 4.9f / 5.0f;
        final float bLft = -hw * 1.7f / 5.0f;
        final float bRgt = hw * 1.7f / 5.0f;
        final Vector2[] bodyVerts = { new Vector2(bRgt, bBot), new Vector2(bRgt, bTop), new Vector2(bLft, bTop), new Vector2(bLft, bBot) };
        final Body createAtCenterBody = org.andengine.d.a.a.d.a(physicsWorld, this, bodyVerts, BodyDef.BodyType.DynamicBody, bodyFixtureDef);
        this.bodyFixture = createAtCenterBody.getFixtureList().get(0);
        this.body = createAtCenterBody;
        // These strings label the body and its fixtures; resizeBody gives its replacement fixture
        // the same "playerBody" label.
        this.body.setUserData("player");
        // Fixed rotation keeps the box upright, and bullet mode enables Box2D continuous collision
        // for this fast-moving body.
        this.body.setFixedRotation(true);
        this.body.getFixtureList().get(0).setUserData("playerBody");
        this.body.setBullet(true);
        final PolygonShape footBox = new PolygonShape();
        // Half-extents 0.606 by 0.3125, centred 1.36 below the body origin; the shape is disposed
        // once the fixture has been created from it.
        footBox.setAsBox(0.606f, 0.3125f, new Vector2(0.0f, -1.36f), 0.0f);
        footFixtureDef.shape = footBox;
        this.body.createFixture(footFixtureDef).setUserData("foot");
        footBox.dispose();
        // A separate body built by d.a from four numbers and lineFixtureDef and labelled "line";
        // only its x is changed later, and its y is kept.
        this.leftWall = org.andengine.d.a.a.d.a(physicsWorld, 0.0f, 0.0f, 0.0f, 2000.0f, lineFixtureDef);
        this.leftWall.setUserData("line");
        // The connector's a_ runs the superclass step and then the player rules below, on each
        // update from the registration with physicsWorld onward.
        this.physicsConnector = new org.andengine.d.a.a.b_2(this, this.body, true, false) {
            @Override
            public final void a_(final float pSecondsElapsed) {
                super.a_(pSecondsElapsed);
                camera.a_(0.1f);
                // isInPipe and isDisabled suspend this check; otherwise onDeath fires once A() is
                // at or below -D()/2.
                if (!PlayerEntity.this.isInPipe && !PlayerEntity.this.isDisabled && PlayerEntity.this.A() <= 0.0f - PlayerEntity.this.D() / 2.0f) {
                    PlayerEntity.this.onDeath();
                }
                // while falling, drop the damping and pull the player down faster
                if (PlayerEntity.this.body.getLinearVelocity().y < 0.0f && PlayerEntity.this.body.isActive() && PlayerEntity.this.body.getType() == BodyDef.BodyType.DynamicBody) {
                    PlayerEntity.this.body.setLinearDamping(0.0f);
                    if (!PlayerEntity.this.isStarred) {
                        // Each falling update subtracts 1.5 from y velocity, so ten such updates
                        // leave it 15 lower than gravity alone would.
                        PlayerEntity.this.body.setLinearVelocity(PlayerEntity.this.body.getLinearVelocity().x, PlayerEntity.this.body.getLinearVelocity().y - 1.5f);
                    }
                }
                else if (!PlayerEntity.this.isAnimating) {
                    // A rising or resting body gets damping 3, except during a power animation,
                    // which leaves damping as it is.
                    PlayerEntity.this.body.setLinearDamping(3.0f);
                }
                // Applies only while moving with positive health. Example: a running unstarred
                // player gets 15, a starred one 9 with jumpCount above 0 and 12 otherwise.
                if (PlayerEntity.this.isMoving && PlayerEntity.this.health > 0) {
                    int extraSpeed = 0;
                    if (PlayerEntity.this.isRunning) {
                        extraSpeed = 4;
                    }
                    if (PlayerEntity.this.body.isActive() && PlayerEntity.this.body.getType() == BodyDef.BodyType.DynamicBody) {
                        // The leftward branch returns before the camera block, so the camera
                        // scrolls only while the player moves right.
                        if (!PlayerEntity.this.facingRight) {
                            if (PlayerEntity.this.isStarred) {
                                if (PlayerEntity.this.jumpCount > 0) {
                                    PlayerEntity.this.body.setLinearVelocity(new Vector2(-(PlayerEntity.this.smallWalkSpeed + extraSpeed), PlayerEntity.this.body.getLinearVelocity().y));
                                }
                                else {
                                    PlayerEntity.this.body.setLinearVelocity(new Vector2(-(PlayerEntity.this.smallRunSpeed + extraSpeed), PlayerEntity.this.body.getLinearVelocity().y));
                                }
                            }
                            else {
                                PlayerEntity.this.body.setLinearVelocity(new Vector2(-(PlayerEntity.this.normalSpeed + extraSpeed), PlayerEntity.this.body.getLinearVelocity().y));
                            }
                            PlayerEntity.this.d(true);
                            return;
                        }
                        if (PlayerEntity.this.isStarred) {
                            if (PlayerEntity.this.jumpCount > 0) {
                                PlayerEntity.this.body.setLinearVelocity(new Vector2(PlayerEntity.this.smallWalkSpeed + extraSpeed, PlayerEntity.this.body.getLinearVelocity().y));
                            }
                            else {
                                PlayerEntity.this.body.setLinearVelocity(new Vector2(PlayerEntity.this.smallRunSpeed + extraSpeed, PlayerEntity.this.body.getLinearVelocity().y));
                            }
                        }
                        else {
                            PlayerEntity.this.body.setLinearVelocity(new Vector2(PlayerEntity.this.normalSpeed + extraSpeed, PlayerEntity.this.body.getLinearVelocity().y));
                        }
                        // scroll the camera forward and keep the left boundary line at its edge
                        if (PlayerEntity.this.z() > 600.0f && camera.b() < PlayerEntity.this.z() - 600.0f && PlayerEntity.this.z() < camera.c() - 600.0f) {
                            camera.a(PlayerEntity.this.z() - 600.0f, camera.c(), camera.d());
                            PlayerEntity.this.leftWall.setTransform(new Vector2(camera.b() / 32.0f, PlayerEntity.this.leftWall.getWorldCenter().y), 0.0f);
                        }
                        PlayerEntity.this.d(false);
                    }
                }
            }
        };
        // From here on, the per-update rules above run.
        this.physicsWorld.a(this.physicsConnector);
        camera.p = this;
        // stopMovement, jump, updateAnimation and the movement step all require health above 0.
        this.health = 2;
    }

    public final void updateLeftWall() {
        // Repeats the repositioning the forward scroll does; RespawnHandler calls it after moving
        // the camera directly.
        this.leftWall.setTransform(new Vector2(this.camera.b() / 32.0f, this.leftWall.getWorldCenter().y), 0.0f);
    }

    public final int getStateIndex() {
        // Returns 1 at the stock speed 11 and 2 for any other value, including the 0 set during
        // power animations.
        if (this.normalSpeed == 11) {
            return 1;
        }
        return 2;
    }

    public final void resetSpeed() {
        // A speed of 0 means a power animation is running, so it is left alone and the animation
        // restores its saved speed; in both branches the animation refreshes when aF is true.
        if (this.normalSpeed != 0) {
            this.normalSpeed = 11;
            if (this.aF) {
                this.updateAnimation();
            }
        }
        else if (this.aF) {
            this.updateAnimation();
        }
    }

    public final void applyPowerUp(final int type) {
        if (GameResources.getInstance().mushroomCatchSound != null) {
            GameResources.getInstance().mushroomCatchSound.e();
        }
        // Type 1 builds the taller fixture and plays the grow modifier. Type 2 plays the frame
        // toggle, whose step count reads powerLevel before it becomes 2: 5 steps from level 1, 4
        // when already at 2. Any other type only plays the sound.
        if (type == 1) {
            this.resizeBody(false);
            this.powerLevel = 1;
        }
        else if (type == 2) {
            this.playPowerAnimation(2);
            this.powerLevel = 2;
        }
    }

    public final void rideBalloon(final org.andengine.c.e.e balloon, final float destX, final float cameraMinX, final float cameraMaxX) {
        this.endStarPower();
        this.inAction = true;
        if (GameResources.getInstance().pipeEnterSound != null) {
            GameResources.getInstance().pipeEnterSound.e();
        }
        this.isWarping = true;
        this.isInPipe = true;
        // A kinematic body ignores gravity while modifiers drive it, and isInPipe keeps the
        // fall-death check off during the ride.
        this.body.setType(BodyDef.BodyType.KinematicBody);
        this.stopMovement();
        float tx;
        float ty;
        // The offsets from balloon.z() and balloon.A() depend on size: -29 and +37 when small, -31
        // and +16 when big, after subtracting D()/2.
        if (this.powerLevel <= 0) {
            tx = balloon.z() - 29.0f;
            ty = balloon.A() - this.D() / 2.0f + 37.0f;
        }
        else {
            tx = balloon.z() - 31.0f;
            ty = balloon.A() - this.D() / 2.0f + 16.0f;
        }
        // Body and entity move together; the body position is the scene value divided by 32.
        this.body.setTransform(tx / 32.0f, ty / 32.0f, 0.0f);
        this.c(ty);
        this.b(tx);
        this.d(false);
        // The l modifier runs for 2 seconds from A() to 900 minus the gap to the balloon: with
        // balloon.A() at 400 and A() at 350 the target is 850.
        final org.andengine.c.a.l moveUp = new org.andengine.c.a.l(2.0f, this.A(), 900.0f - (balloon.A() - this.A()), new BalloonRideListener(this, destX, cameraMinX, cameraMaxX));
        this.a(moveUp);
    }

    private void resizeBody(final boolean small) {
        // Only the main fixture is replaced; the foot fixture created in the constructor stays on
        // the body.
        this.body.destroyFixture(this.bodyFixture);
        float yOff;
        // small=true keeps the top edge at the centre and plays the shrink modifier; false raises
        // it by 0.56 of the half height and plays the grow modifier.
        if (small) {
            yOff = 0.0f;
            this.playPowerAnimation(1);
        }
        else {
            yOff = 0.56f;
            this.playPowerAnimation(0);
        }
        final float hw = this.B() * 0.6f / 32.0f;
        final float hh = this.D() * 0.45f / 32.0f;
        final float bTop = 0.0f + yOff * hh;
        final float bBot = -hh * 4.9f / 5.0f;
        final float bLft = -hw * 1.7f / 5.0f;
        final float bRgt = hw * 1.7f / 5.0f;
        final Vector2[] bodyVerts = { new Vector2(bRgt, bBot), new Vector2(bRgt, bTop), new Vector2(bLft, bTop), new Vector2(bLft, bBot) };
        final PolygonShape shape = new PolygonShape();
        shape.set(bodyVerts);
        // The new fixture gets friction 1, restitution 0, no sensor flag and the class's filter
        // bits, not the values from the caller's original FixtureDef.
        final FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        fixtureDef.filter.categoryBits = this.collisionCategory;
        fixtureDef.filter.maskBits = this.collisionMask;
        fixtureDef.isSensor = false;
        fixtureDef.friction = 1.0f;
        fixtureDef.restitution = 0.0f;
        this.bodyFixture = this.body.createFixture(fixtureDef);
        this.bodyFixture.setUserData("playerBody");
        shape.dispose();
    }

    private void playPowerAnimation(final int animType) {
        // isAnimating stays true until the modifier's two-argument callback. inAction is cleared
        // by the separate 1-second timer at the end of this method, whatever the modifier's
        // length.
        this.isAnimating = true;
        this.inAction = true;
        if (animType == 0) {
            // Repeats the scale pair 3 times. The listener captures normalSpeed when it is built,
            // before its one-argument callback sets it to 0, so the two-argument callback can put
            // it back.
            final org.andengine.c.a.i growAnim = new org.andengine.c.a.i(new p(new o(this.bigScale, this.smallScaleX, this.bigScale, this.smallScaleY), new o(this.smallScaleX, this.bigScale, this.smallScaleY, this.bigScale)), 3, new org.andengine.c.a.h.a_2() {
                int savedSpeed = PlayerEntity.this.normalSpeed;

                @Override
                public final void a(final org.andengine.g.g.g modifier, final Object pData) {
                    if (PlayerEntity.this.isFrozenInAir) {
                        PlayerEntity.this.unfreeze();
                    }
                    PlayerEntity.this.normalSpeed = this.savedSpeed;
                    PlayerEntity.this.isAnimating = false;
                    if (PlayerEntity.this.aM != 9 && PlayerEntity.this.aM != 20 && PlayerEntity.this.isMoving) {
                        PlayerEntity.this.updateAnimation();
                    }
                }

                @Override
                public final void a(final Object pData) {
                    PlayerEntity.this.normalSpeed = 0;
                    // A grounded frame is redisplayed through d(aM). The airborne indices 9 and
                    // 20, set by jump and updateAirborneState, instead freeze the body for the
                    // modifier's length.
                    if (PlayerEntity.this.aM != 9 && PlayerEntity.this.aM != 20) {
                        PlayerEntity.this.d(PlayerEntity.this.aM);
                        return;
                    }
                    PlayerEntity.this.freeze();
                }
            });
            this.a(growAnim);
        }
        else if (animType == 1) {
            // A starred player with jumpCount of 0 or less skips the modifier: the scale snaps to
            // small, and needsAnimRestart makes updateAnimation restart its star loop.
            if (this.isStarred && this.jumpCount <= 0) {
                this.g(this.smallScaleX);
                this.h(this.smallScaleY);
                this.needsAnimRestart = true;
                this.updateAnimation();
                this.isAnimating = false;
            }
            else {
                final org.andengine.c.a.i shrinkAnim = new org.andengine.c.a.i(new p(new o(this.smallScaleX, this.bigScale, this.smallScaleY, this.bigScale), new o(this.bigScale, this.smallScaleX, this.bigScale, this.smallScaleY)), 3, new org.andengine.c.a.h.a_2() {
                    int savedSpeed = PlayerEntity.this.normalSpeed;

                    @Override
                    public final void a(final org.andengine.g.g.g modifier, final Object pData) {
                        if (PlayerEntity.this.isFrozenInAir) {
                            PlayerEntity.this.unfreeze();
                        }
                        PlayerEntity.this.normalSpeed = this.savedSpeed;
                        PlayerEntity.this.isAnimating = false;
                        if (PlayerEntity.this.aM != 9 && PlayerEntity.this.aM != 20 && PlayerEntity.this.isMoving) {
                            PlayerEntity.this.updateAnimation();
                        }
                    }

                    @Override
                    public final void a(final Object pData) {
                        PlayerEntity.this.normalSpeed = 0;
                        // Maps big-row indices onto the small row: 20 becomes 9 and 11 becomes 0,
                        // so the airborne test below still matches after shrinking.
                        PlayerEntity.this.aM = PlayerEntity.this.aM % 11;
                        if (PlayerEntity.this.aM != 9 && PlayerEntity.this.aM != 20) {
                            PlayerEntity.this.d(PlayerEntity.this.aM);
                            return;
                        }
                        PlayerEntity.this.freeze();
                    }
                });
                this.a(shrinkAnim);
            }
        }
        else if (animType == 2) {
            // An odd step count ends on the other row: starting from aM 0, five steps give 11, 0,
            // 11, 0, 11, while four end back at 0.
            final int frameCount = (this.powerLevel != 2) ? 5 : 4;
            // toggles between the two tile rows on every step
            final org.andengine.c.a.c delay = new org.andengine.c.a.c(0.1f, new org.andengine.c.a.h.a_2() {
                @Override
                public final void a(final Object pData) {
                    PlayerEntity.this.aM = (PlayerEntity.this.aM + 11) % 22;
                }

                @Override
                public final void a(final org.andengine.g.g.g modifier, final Object pData) {
                }
            });
            final org.andengine.c.a.i fireAnim = new org.andengine.c.a.i(delay, frameCount, new org.andengine.c.a.h.a_2() {
                int savedSpeed = PlayerEntity.this.normalSpeed;

                @Override
                public final void a(final org.andengine.g.g.g modifier, final Object pData) {
                    if (PlayerEntity.this.isFrozenInAir) {
                        PlayerEntity.this.unfreeze();
                    }
                    PlayerEntity.this.normalSpeed = this.savedSpeed;
                    PlayerEntity.this.isAnimating = false;
                    if (PlayerEntity.this.aM != 9 && PlayerEntity.this.aM != 20 && PlayerEntity.this.isMoving) {
                        PlayerEntity.this.updateAnimation();
                    }
                }

                @Override
                public final void a(final Object pData) {
                    PlayerEntity.this.normalSpeed = 0;
                    if (PlayerEntity.this.aM != 9 && PlayerEntity.this.aM != 20) {
                        PlayerEntity.this.d(PlayerEntity.this.aM);
                        return;
                    }
                    PlayerEntity.this.freeze();
                }
            });
            this.a(fireAnim);
        }
        this.a(new org.andengine.b.b.b.b_2(1.0f, new org.andengine.b.b.b.a_2() {
            @Override
            public final void a(final org.andengine.b.b.b.b_2 pTimerHandler) {
                PlayerEntity.this.inAction = false;
            }
        }));
    }

    public final void setFacingRight(final boolean facingRight) {
        // Any direction call also marks the player as moving; only stopMovement clears that flag.
        this.facingRight = facingRight;
        this.isMoving = true;
    }

    public final void stopMovement() {
        // Does nothing once health is 0. The grounded frame matches setIdleState (11 at power
        // level 2, else 0), and only x velocity is zeroed, so a fall continues.
        if (this.health > 0) {
            this.isMoving = false;
            if (this.isOnGround) {
                if (this.powerLevel == 2) {
                    this.d(11);
                }
                else {
                    this.d(0);
                }
            }
            this.body.setLinearVelocity(new Vector2(0.0f, this.body.getLinearVelocity().y));
        }
    }

    public final void updateAnimation() {
        // Run timings need jumpCount above 0, positive health and no power animation: star arrays
        // when starred, 30-based arrays when normalSpeed is not 11 and isStopped is false,
        // 60-based arrays otherwise, and the big set at power level 2.
        if (this.jumpCount > 0 && this.health > 0 && !this.isAnimating) {
            if (this.powerLevel == 2) {
                if (this.isStarred) {
                    this.a(this.starBigRunFrames, null);
                }
                else if (this.normalSpeed != 11 && !this.isStopped) {
                    this.a(this.bigWalkFrames, null);
                }
                else {
                    this.a(this.bigRunFrames, null);
                }
            }
            else if (this.isStarred) {
                this.a(this.starRunFrames, null);
            }
            else if (this.normalSpeed != 11 && !this.isStopped) {
                this.a(this.smallWalkFrames, null);
            }
            else {
                this.a(this.smallRunFrames, null);
            }
            return;
        }
        // Otherwise a starred player loops four 120-long frames (indices 28 to 31 at power level
        // 2, 24 to 27 below), restarted only when aF is false or needsAnimRestart is set.
        if (this.isStarred) {
            if (this.powerLevel == 2) {
                final long[] frameDur = { 120L, 120L, 120L, 120L };
                if (!this.aF || this.needsAnimRestart) {
                    this.a(frameDur, 28, 31, false);
                    this.needsAnimRestart = false;
                }
            }
            else {
                final long[] frameDur = { 120L, 120L, 120L, 120L };
                if (!this.aF || this.needsAnimRestart) {
                    this.a(frameDur, 24, 27, false);
                    this.needsAnimRestart = false;
                }
            }
        }
    }

    public final void startJumpAnimation() {
        // Uses the same star indices as updateAnimation but passes true as the last argument.
        // Unstarred dynamic bodies get airborne index 20 or 9 instead, and kinematic bodies are
        // left unchanged.
        if (this.isStarred) {
            if (this.powerLevel == 2) {
                final long[] frameDur = { 120L, 120L, 120L, 120L };
                if (!this.aF) {
                    this.a(frameDur, 28, 31, true);
                }
            }
            else {
                final long[] frameDur = { 120L, 120L, 120L, 120L };
                if (!this.aF) {
                    this.a(frameDur, 24, 27, true);
                }
            }
        }
        else if (this.body.getType() == BodyDef.BodyType.DynamicBody) {
            if (this.powerLevel == 2) {
                this.aM = 20;
            }
            else {
                this.aM = 9;
            }
        }
    }

    public final void jump() {
        // Refused while health is 0 or starPowerOn is set; elapsedTicks counts the calls since
        // enableJump last reset it.
        if (this.health > 0 && !this.starPowerOn) {
            ++this.elapsedTicks;
            this.wasJumpPressed = false;
            if (this.isFlagged) {
                this.jumpSpeed = this.bounceVelocity;
            }
            // Only y is replaced: with jumpSpeed 20 and an x velocity of 11, the result is (11,
            // 20).
            this.body.setLinearVelocity(new Vector2(this.body.getLinearVelocity().x, this.jumpSpeed));
            if (this.powerLevel == 2) {
                this.d(20);
            }
            else {
                this.d(9);
            }
        }
    }

    public final void startDuck() {
        // Takes effect only when jumpCount is above 0, picking 33 at power level 2 and 32 below.
        if (this.jumpCount > 0) {
            if (this.powerLevel == 2) {
                this.aM = 33;
            }
            else {
                this.aM = 32;
            }
        }
    }

    public final void enableJump() {
        this.jumpCount = 1;
        this.elapsedTicks = 0L;
    }

    public final void disableJump() {
        this.jumpCount = 0;
        if (this.jumpCount < 0) {
            this.jumpCount = 0;
        }
    }

    public final void setIdleState() {
        if (this.powerLevel == 2) {
            this.aM = 11;
        }
        else {
            this.aM = 0;
        }
    }

    public final void updateAirborneState() {
        // An unstarred dynamic body gets 20 or 9 directly, and a starred one goes through
        // startJumpAnimation's star branch.
        if (!this.isStarred) {
            if (this.body.getType() == BodyDef.BodyType.DynamicBody) {
                if (this.powerLevel == 2) {
                    this.aM = 20;
                }
                else {
                    this.aM = 9;
                }
            }
        }
        else if (this.body.getType() == BodyDef.BodyType.DynamicBody) {
            this.startJumpAnimation();
        }
    }

    public final int shrink() {
        // Returns 1 when a powered player drops to level 0. It returns 0 when the player is
        // already small, and then no sound, fixture change or animation happens.
        int result = 0;
        if (this.powerLevel > 0) {
            result = 1;
            if (GameResources.getInstance().playerDecreaseSound != null) {
                GameResources.getInstance().playerDecreaseSound.e();
            }
            this.powerLevel = 0;
            this.resizeBody(true);
        }
        return result;
    }

    public final void playHurtAnimation() {
        // inAction stays true until the two-argument callback of the 8-times-repeated modifier
        // pair clears it.
        this.inAction = true;
        final org.andengine.c.a.h.a_2 onEnd = new org.andengine.c.a.h.a_2() {
            @Override
            public final void a(final org.andengine.g.g.g modifier, final Object pData) {
                PlayerEntity.this.inAction = false;
            }
            
            @Override
            public final void a(final Object pData) {
            }
        };
        final p modifier = new p(new org.andengine.c.a.a_2(0.1f, 1.0f, 0.0f), new org.andengine.c.a.a_2(0.1f, 0.0f, 1.0f));
        final org.andengine.c.a.i flicker = new org.andengine.c.a.i(modifier, 8, onEnd);
        this.a(flicker);
    }

    public final void startStarPower() {
        // The current track is saved before the swap so endStarPower can resume it; f() is called
        // on that track and l() on starBonusMusic.
        this.musicBeforeStar = GameResources.getInstance().levelScene.music;
        if (GameResources.getInstance().levelScene.music != null) {
            GameResources.getInstance().levelScene.music.f();
        }
        GameResources.getInstance().levelScene.music = GameResources.getInstance().starBonusMusic;
        if (GameResources.getInstance().levelScene.music != null) {
            GameResources.getInstance().starBonusMusic.l();
        }
        this.inAction = true;
        this.starPowerOn = true;
        final org.andengine.c.a.b_2 flashOn = new org.andengine.c.a.b_2(this.L(), org.andengine.g.a.c.a_2.h);
        final org.andengine.c.a.b_2 flashOff = new org.andengine.c.a.b_2(org.andengine.g.a.c.a_2.h, this.L());
        final p modifier = new p(flashOn, flashOff);
        // A b_2 pair from L() to a_2.h and back, repeated 50 times, with a StarPowerListener built
        // on this entity.
        final org.andengine.c.a.i flashing = new org.andengine.c.a.i(modifier, 50, new StarPowerListener(this));
        this.a(flashing);
    }

    public final void endStarPower() {
        // Does nothing unless star power is on, which lets rideBalloon call it unconditionally.
        if (this.starPowerOn) {
            if (GameResources.getInstance().starBonusMusic != null) {
                GameResources.getInstance().starBonusMusic.f();
            }
            this.starPowerOn = false;
            this.inAction = false;
            GameResources.getInstance().levelScene.music = this.musicBeforeStar;
            if (GameResources.getInstance().levelScene.music != null) {
                GameResources.getInstance().levelScene.music.l();
            }
        }
    }

    // holds the player still while a power animation plays in mid-air
    void freeze() {
        // Copying into a new Vector2 keeps the saved value apart from later velocity changes, and
        // the kinematic type stops gravity while frozen.
        this.isFrozenInAir = true;
        this.savedVelocity = new Vector2(this.body.getLinearVelocity());
        this.body.setType(BodyDef.BodyType.KinematicBody);
        this.body.setLinearVelocity(0.0f, 0.0f);
    }

    void unfreeze() {
        // x restarts at 0 and only the saved y comes back; becoming dynamic again lets gravity
        // act.
        this.body.setLinearVelocity(0.0f, this.savedVelocity.y);
        this.body.setType(BodyDef.BodyType.DynamicBody);
        this.isFrozenInAir = false;
    }

    /**
     * Called by the physics update whenever the fall check passes; subclasses define what follows.
     */
    public abstract void onDeath();
}
