// Stand-in for AndEngine's PhysicsWorld (org.andengine.extension.physics.box2d.PhysicsWorld), written from the game's calls: steps a libGDX World.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Iterator;

public class e implements org.andengine.b.b.c {

    static {
        Box2D.init();
    }

    private final World world;
    private final ArrayList<b_2> connectors = new ArrayList<b_2>();

    public e(Vector2 gravity, boolean allowSleep) {
        world = new World(gravity, allowSleep);
    }

    Body createBody(BodyDef def) {
        return world.createBody(def);
    }

    public com.badlogic.gdx.utils.Array<com.badlogic.gdx.physics.box2d.Contact> getContactList() {
        return world.getContactList();
    }

    public void setContactListener(ContactListener listener) {
        world.setContactListener(listener);
    }

    @Override
    public void a_(float secondsElapsed) {
        world.step(secondsElapsed, 8, 8);
        for (int i = 0; i < connectors.size(); i++) {
            connectors.get(i).a_(secondsElapsed);
        }
    }

    @Override
    public void y_() {
    }

    public void a(b_2 connector) {
        connectors.add(connector);
    }

    public Joint a(JointDef def) {
        return world.createJoint(def);
    }

    public void a(Body body) {
        world.destroyBody(body);
    }

    public Iterator<Body> e() {
        Array<Body> bodies = new Array<Body>();
        world.getBodies(bodies);
        return bodies.iterator();
    }

    public void b() {
        connectors.clear();
    }

    public void c() {
        world.clearForces();
    }

    public void d() {
        world.dispose();
    }
}
