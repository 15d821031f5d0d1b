package com.ixtevik.level;

import com.ixtevik.actor.Brick;

final class LevelScene$8 extends Brick {
    final LevelScene level;

    LevelScene$8(final LevelScene l, float px, float py, org.andengine.opengl.c.c.c pTextureRegion,
                 org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(px, py, pTextureRegion, pVertexBufferObjectManager);
        level = l;
    }

    @Override
    public final void onUpdate() {
        // Check for a hit from below by the player (with 5 px of leeway), then confirm it shortly after.
        if(!bouncing && level.player.A()-level.player.D()/2+D()/2+5 > A()
                && level.player.body.getLinearVelocity().y<0
                && !level.player.isDisabled) {
            this.bouncing = true;
            org.andengine.b.b.b.b_2 timerHandler = new org.andengine.b.b.b.b_2(0.02f, new LevelScene$8$1(this, this));

            a(timerHandler);
        }
    }
}
