/*
 * Sprite on a "ground" body that starts moving once the level scene has started and z() -
 * camera.m() lies between -600 and 704, then shuttles back and forth over range. mode 1 moves
 * vertically between startY and startY + range, mode 0 moves horizontally between startX and
 * startX + range, and mode 2 only sets the body type. direction records the current leg so each
 * turn happens once. In mode 1 the player's vertical velocity is also changed at the top whenever
 * player.a(this) holds. update() runs on every a(float) call, triggered or not.
 */
package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import com.ixtevik.core.GameResources;

import java.util.Random;

public abstract class MovingActor extends org.andengine.c.e.a_2 {

    public Body body;

    /**
     * 1 while moving toward startY + range or startX + range, -1 while moving back; it starts at 1
     * to match the first velocity.
     */
    private int direction;
    private boolean triggered;
    public boolean moving;
    private org.andengine.b.a.a_2 camera;
    private float startX;
    private float startY;
    private BodyDef.BodyType bodyType;

    private float range;

    public float speed;
    private int mode;
    private PlayerEntity player;
    private int initialDirection = -1;

    public MovingActor(float startX, float startY, org.andengine.opengl.c.c.c platformTextureRegion,
                       org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld,
                       BodyDef.BodyType bodyType, FixtureDef FIXTURE_DEF,
                       org.andengine.b.a.a_2 camera, int mode, PlayerEntity player, float rangeBlocks, int initialDirection) {
        super(startX, startY, platformTextureRegion, vertexBufferObjectManager);

        this.mode = mode;
        this.camera = camera;
        this.bodyType = bodyType;
        this.initialDirection = initialDirection;

        triggered = false;
        moving = false;

        direction = 1;
        aF = false;
        this.startX = startX;
        this.startY = startY;

        body = org.andengine.d.a.a.d.a(physicsWorld, this, bodyType, FIXTURE_DEF);
        v();
        // Map the sprite onto the body
        physicsWorld.a(new org.andengine.d.a.a.b_2(this, body));
        body.setUserData("ground");

        this.player = player;

        // Range in the same units as startX and startY, 32 per block: e.g. 3 blocks give 96.
        range = rangeBlocks * 32;
    }

    @Override
    public void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);



        if (GameResources.getInstance().levelScene.started && !triggered && z() - camera.m() < 22*32 && z() - camera.m() > -600) {
            triggered = true;

            body.setType(bodyType);
            moving = true;

            if (mode != 2)
            {

                // A new Random gives speed in [6, 8), e.g. a draw of 0.5 gives 7; it is picked
                // once, at trigger time.
                speed = 6 + new Random().nextFloat() * 2;
                if (mode == 1)
                    body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(0.0f, speed));
                else if (mode == 0)
                    body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(speed, 0.0f));

                // The handler rechecks position on every a_ call; mode values other than 0, 1 and
                // 2 get no start velocity but still take the horizontal branch.
                a(new org.andengine.b.b.c()
                {
                    // Ensures the stop at the top, and the zeroing of the player's vertical
                    // velocity, happen once per upward leg; it is set again when the block turns
                    // back up.
                    boolean needsStop = true;

                    @Override
                    public void a_(float pSecondsElapsed)
                    {

                        if (mode == 1) {
                            if (A() >= startY + range && direction == 1) {
                                if (needsStop) {
                                    body.setLinearVelocity(0, 0);

                                    if (player.a(MovingActor.this))
                                        player.body.setLinearVelocity(player.body.getLinearVelocity().x, 0);

                                    needsStop = false;
                                }

                                // Downward velocity -speed is applied 0.02 s after the stop, to
                                // the block and also to the player when player.a(this) holds.
                                a(new org.andengine.b.b.b.b_2(0.02f, new org.andengine.b.b.b.a_2() {
                                    @Override
                                    public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
                                        body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(0.0f, -speed));

                                        if (player.a(MovingActor.this))
                                            player.body.setLinearVelocity(player.body.getLinearVelocity().x, -speed);
                                    }
                                }));
                                // Flipping direction at once keeps this branch from matching on
                                // the next call, so only one timer is queued per turn.
                                direction = -1;
                                return;
                            } else if (A() < startY && direction == -1) {
                                needsStop = true;

                                body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(0.0f, speed));
                                direction = 1;
                                return;
                            }
                        } else {
                            // Horizontal legs turn with no pause: below startX the body goes right
                            // at speed, and at or past startX + range it goes left.
                            if (z() < startX && direction == -1) {
                                body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(speed, 0.0f));
                                direction = 1;
                                return;
                            } else if (z() >= startX + range && direction == 1) {
                                body.setLinearVelocity(new com.badlogic.gdx.math.Vector2(-speed, 0.0f));
                                direction = -1;
                            }
                        }
                    }

                    @Override
                    public void y_() {

                    }
                });
            }
        }

        update();
    }

    public abstract void update();
}
