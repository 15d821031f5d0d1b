/*
 * A shape without a physics body that, the first time z() - camera.m() is below 704 (16 * 44),
 * starts one modifier toward G() + 11, or, when mirrored, toward G() shifted by 12 to 19 in a
 * random direction. onUpdate is called on every a(deltaTime).
 */
package com.ixtevik.actor.physics;

import java.util.Random;

public abstract class HoppingEnemy extends org.andengine.c.e.e {

	private boolean jumped = false;
	boolean mirrored;

	private org.andengine.b.a.a_2 camera;

	public HoppingEnemy(float x, float y, org.andengine.opengl.c.c.b_2 region, org.andengine.opengl.d.e vbo, org.andengine.b.a.a_2 camera, boolean mirrored) {
		super(x, y, region, vbo);
		v();
		this.mirrored = mirrored;
		this.camera = camera;
		c(y - D()/2f);
	}

	@Override
	public final void a(float deltaTime) {
		super.a(deltaTime);

		if (!jumped && z() - camera.m() < 16f * 44f) {
			int dir = 1;
			jumped = true;
			H();
			Random random = new Random();
			// nextInt(2) is 1 half the time, so mirrored enemies go either way; nextInt(8) adds 0
			// to 7 to the base 12.
			if (mirrored && random.nextInt(2) == 1)
				dir = -1;

			if(mirrored)
				a(new org.andengine.c.a.i(new org.andengine.c.a.n(0.2f, G() + dir * (12 + random.nextInt(8)))));
			else
				a(new org.andengine.c.a.i(new org.andengine.c.a.n(0.2f, G() + dir * 11)));
		}

		onUpdate();
	}
	
	public abstract void onUpdate();

}
