// Stand-in for AndEngine's PhysicsConnector (org.andengine.extension.physics.box2d.PhysicsConnector), written from the game's calls.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class b_2 implements org.andengine.b.b.c {

    private final org.andengine.c.a_2 entity;
    private final Body body;
    private final boolean updatePosition;
    private final boolean updateRotation;

    public b_2(org.andengine.c.a_2 entity, Body body) {
        this(entity, body, true, true);
    }

    public b_2(org.andengine.c.a_2 entity, Body body, boolean updatePosition, boolean updateRotation) {
        this.entity = entity;
        this.body = body;
        this.updatePosition = updatePosition;
        this.updateRotation = updateRotation;
    }

    @Override
    public void a_(float secondsElapsed) {
        if (updatePosition) {
            Vector2 position = body.getPosition();
            entity.b(position.x * d.RATIO, position.y * d.RATIO);
        }
        if (updateRotation) {
            entity.f(-body.getAngle() * MathUtils.radiansToDegrees);
        }
    }

    @Override
    public void y_() {
    }
}
