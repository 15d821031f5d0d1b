/*
 * Modifier listener holding an ItemBlock and its balloon. When its callback runs, it attaches a
 * BlockBalloonMotion, so the ride check starts from that moment on.
 */
package com.ixtevik.level;

final class BlockBalloonSpawn implements org.andengine.c.a.h.a_2 {
	final ItemBlock block;
	final org.andengine.c.e.e balloon;

	BlockBalloonSpawn(final ItemBlock block,final org.andengine.c.e.e balloon) {
		super();
		this.block = block;
		this.balloon = balloon;
	}

	@Override
	public final void a(final org.andengine.g.g.g pPathModifier, final Object pEntity) {
		balloon.a(new BlockBalloonMotion(this));
	}

	@Override
	public final void a(final Object pData) {

	}
}
