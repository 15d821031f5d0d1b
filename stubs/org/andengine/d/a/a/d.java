// Stand-in for AndEngine's PhysicsFactory (org.andengine.extension.physics.box2d.PhysicsFactory), written from the game's calls.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

public class d {

    public static final float RATIO = 32f;

    public static Body a(e world, org.andengine.c.a_2 entity, BodyDef.BodyType type, FixtureDef fixtureDef) {
        float[] center = entity.engCenter(); // scene coordinates, also for an entity attached to a parent
        return box(world, center[0], center[1], entity.C(), entity.E(), entity.G(), type, fixtureDef);
    }

    public static Body a(e world, float centerX, float centerY, float width, float height, BodyDef.BodyType type, FixtureDef fixtureDef) {
        return box(world, centerX, centerY, width, height, 0, type, fixtureDef);
    }

    private static Body box(e world, float centerX, float centerY, float width, float height, float rotation, BodyDef.BodyType type, FixtureDef fixtureDef) {
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(width / 2 / RATIO, height / 2 / RATIO);
        return create(world, centerX, centerY, rotation, shape, type, fixtureDef);
    }

    public static Body a(e world, org.andengine.c.a_2 entity, Vector2[] vertices, BodyDef.BodyType type, FixtureDef fixtureDef) {
        PolygonShape shape = new PolygonShape();
        shape.set(vertices);
        return create(world, entity.z(), entity.A(), entity.G(), shape, type, fixtureDef);
    }

    public static Body a(e world, float centerX, float centerY, float radius, BodyDef.BodyType type, FixtureDef fixtureDef) {
        CircleShape shape = new CircleShape();
        shape.setRadius(radius / RATIO);
        return create(world, centerX, centerY, 0, shape, type, fixtureDef);
    }

    public static Body a(e world, float x1, float y1, float x2, float y2, FixtureDef fixtureDef) {
        EdgeShape shape = new EdgeShape();
        shape.set(x1 / RATIO, y1 / RATIO, x2 / RATIO, y2 / RATIO);
        return create(world, 0, 0, 0, shape, BodyDef.BodyType.StaticBody, fixtureDef);
    }

    private static Body create(e world, float centerX, float centerY, float rotation, Shape shape, BodyDef.BodyType type, FixtureDef fixtureDef) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = type;
        bodyDef.position.set(centerX / RATIO, centerY / RATIO);
        bodyDef.angle = -rotation * MathUtils.degreesToRadians;
        Body body = world.createBody(bodyDef);
        fixtureDef.shape = shape;
        body.createFixture(fixtureDef);
        shape.dispose();
        return body;
    }

    /**
     * There is no group index argument, so filter.groupIndex keeps libGDX's default of 0;
     * AndEngine's matching factory method also takes and sets a group index.
     */
    public static FixtureDef a(float density, float elasticity, float friction, boolean sensor, short categoryBits, short maskBits) {
        FixtureDef fixtureDef = a(density);
        fixtureDef.restitution = elasticity;
        fixtureDef.friction = friction;
        fixtureDef.isSensor = sensor;
        fixtureDef.filter.categoryBits = categoryBits;
        fixtureDef.filter.maskBits = maskBits;
        return fixtureDef;
    }

    public static FixtureDef a(float density) {
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = density;
        fixtureDef.friction = 0;
        return fixtureDef;
    }
}
