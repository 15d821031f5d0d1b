/*
 * Moves one platform body back and forth between two x positions while A() rises, then falls,
 * through bands of stepHeight above startY. After a camera-range trigger it gets the configured
 * body type and velocity (6, 6). Each frame a() compares A() with the band edges, and when the
 * body enters the band its stage expects, flips the x velocity and snaps the body to one edge with
 * placeBody. At the top band and below startY both components flip and reversed toggles, and
 * updateBehavior runs last every frame.
 */
package com.ixtevik.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.ixtevik.core.GameResources;

public abstract class ZigzagPlatform extends org.andengine.c.e.a_2 {
    public abstract void updateBehavior();
    public Body body;
    private BodyDef.BodyType bodyType;
    private org.andengine.b.a.a_2 camera;
    float width = 200f;
    /**
     * With startY 50 the band edges are 180, 310, 440, 570 and 700; it is also the distance
     * between the two x positions placeBody uses.
     */
    float stepHeight = 130f;
    /**
     * Next expected crossing: 0 to 3 while rising, 4 to 7 while falling; each branch needs its own
     * stage, so each crossing is handled once per pass.
     */
    int stage = 0;
    private float startX;
    private float startY;
    private PlayerEntity player;
    private float elapsed;
    private int phase = -1;
    private int direction = 1;
    private boolean started;
    public boolean active;
    /**
     * True at construction and after the bottom turn, false from the top turn until then.
     */
    public boolean reversed;
    public ZigzagPlatform(float pX, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager,
                          org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fix,
                          org.andengine.b.a.a_2 camera, PlayerEntity player, int phase) {
        super(pX, 50, textureRegion, vertexBufferObjectManager);
        this.camera = camera;
        this.bodyType = bodyType;
        this.phase = phase;
        this.started = false;
        this.active =false;
        this.reversed = true;
        aF = false;
        this.startX = pX;
        this.startY = 50;

        this.body = org.andengine.d.a.a.d.a(physicsWorld, this, bodyType, fix);
        this.v();
        physicsWorld.a(new org.andengine.d.a.a.b_2(this, this.body));
        this.body.setUserData("ground");
        this.player = player;
        this.elapsed = 0;
        this.b(z() - stepHeight / 2f);
        // startX is read after the b(...) call so placeBody's left edge uses the adjusted value,
        // and the body is moved to match.
        this.startX = this.z();
        this.body.setTransform(this.z() / 32, this.A()/ 32, 0);
    }
    @Override
    public void a(float deltaTime) {
        super.a(deltaTime);
        // One-shot: z() - camera.m() must be strictly between -600 and 704 once the level scene
        // has started.
        if(GameResources.getInstance().levelScene.started && !started && (z()-this.camera.m() < 704) && (z()-this.camera.m() > -600)) {
            started = true;
            this.body.setType(bodyType);
            this.active = true;
            // The branches below only negate these components, so the 6 magnitudes are kept.
            this.body.setLinearVelocity(6,6);
        }
        if(active) {
            // Flip horizontal direction at each step; reverse vertically at the top and bottom
            if(this.A() > startY + stepHeight && this.A() < startY + stepHeight * 2 && stage == 0) {
                body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
                stage = 1;
                placeBody(false);
            } else if (this.A() > startY + stepHeight * 2 && this.A() < startY + stepHeight * 3 && stage == 1) {
                body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
                stage = 2;
                placeBody(true);
            } else if (this.A() > startY + stepHeight * 3 && this.A() < startY + stepHeight * 4 && stage == 2) {
                body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
                stage = 3;
                placeBody(false);
            } else if (this.A() > startY + stepHeight * 4 && this.A() < startY + stepHeight * 5 && stage == 3) {
                body.setLinearVelocity(-body.getLinearVelocity().x, -body.getLinearVelocity().y);
                reversed = false;
                stage = 4;
                placeBody(true);
            } else
            if (this.A() < startY + stepHeight * 3 && this.A() > startY + stepHeight * 2 && stage == 4) {
                body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
                stage = 5;
                placeBody(false);
            } else if (this.A() < startY + stepHeight * 2 && this.A() > startY + stepHeight * 1 && stage == 5) {
                body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
                stage = 6;
                placeBody(true);
            } else if (this.A() < startY + stepHeight * 1 && this.A() > startY + stepHeight * 0 && stage == 6) {
                body.setLinearVelocity(-body.getLinearVelocity().x, body.getLinearVelocity().y);
                stage = 7;
                placeBody(false);
            } else if (this.A() < startY && this.A() > startY + stepHeight * -1 && stage == 7) {
                body.setLinearVelocity(-body.getLinearVelocity().x, -body.getLinearVelocity().y);
                reversed = true;
                stage = 0;
                placeBody(true);
            }
        }
        updateBehavior();
    }
    // Snaps the body to the left or right edge of the zigzag at the current height
    private void placeBody(boolean leftEdge) {
        // The right x position is startX + stepHeight, e.g. startX 100 gives 230, while y stays at
        // the current A() divided by 32.
        if(leftEdge)
        this.body.setTransform(this.startX/ 32, this.A()/ 32, 0);
        else
            this.body.setTransform((this.startX+stepHeight)/ 32, this.A()/ 32, 0);
    }
}
