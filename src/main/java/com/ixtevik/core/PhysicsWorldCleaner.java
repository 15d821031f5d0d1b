/*
 * Removes each body the world's iterator yields, ignoring failures for single bodies, then calls
 * c(), b(), y_() and d() on the world and requests garbage collection.
 */
package com.ixtevik.core;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.Iterator;

import org.andengine.d.a.a.e;

/**
 * Удаляет все тела физического мира и очищает его
 */
public final class PhysicsWorldCleaner implements Runnable {

    final GameResources resources;
    final e world;

    public PhysicsWorldCleaner(GameResources resources, e world) {
        this.resources = resources;
        this.world = world;
    }

    @Override
    public final void run() {
        final Iterator<Body> iter = this.world.e();
        while (iter.hasNext()) {
            final Body body = iter.next();

            try {
                this.world.a(body);
            } catch (final Exception ex) {
                // ошибки при удалении отдельного тела игнорируются
            }
        }
        // These run once the loop ends, even if some removals threw.
        world.c();
        world.b();
        world.y_();
        world.d();
        System.gc();
    }
}
